package com.dream.ipm.http;

import android.app.Activity;

/**
 * A legacy listener that belongs to the screen that sent the request.
 */
public abstract class BaseActivityHttpListener extends IHttpListenerImp {

	protected final Activity activity;

	public BaseActivityHttpListener(Activity activity) {
		this.activity = activity;
	}
}
