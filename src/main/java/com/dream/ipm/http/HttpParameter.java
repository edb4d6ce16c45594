package com.dream.ipm.http;

import android.content.Context;

import com.dream.ipm.AppState;

/**
 * The form fields of a legacy request: HttpRequest.getParameters sends every field of the
 * subclass (and these) by its name. It also carries the logged-in user's userID and authKey, which
 * the requests that send no user of their own (nickname, mail, feedback, ...) are known by; made
 * with a null context, it carries none.
 */
public abstract class HttpParameter {

	private Integer userID;
	private String authKey;

	public HttpParameter() {
		userID = AppState.getINSTANCE().getUserId();
		authKey = AppState.getINSTANCE().getAuthKey();
	}

	public HttpParameter(Context context) {
		if (context != null) {
			userID = AppState.getINSTANCE().getUserId();
			authKey = AppState.getINSTANCE().getAuthKey();
		}
	}
}
