package com.dream.ipm.http;

import android.content.Context;

import com.dream.ipm.AppState;

/**
 * The form fields of a legacy request: HttpRequest.getParameters sends every field of the
 * subclass (and these) by its name. Made with a context, it also carries the logged-in user's
 * userID and authKey.
 */
public abstract class HttpParameter {

	private Integer userID;
	private String authKey;

	public HttpParameter() {
	}

	public HttpParameter(Context context) {
		if (context != null) {
			userID = AppState.getINSTANCE().getUserId();
			authKey = AppState.getINSTANCE().getAuthKey();
		}
	}
}
