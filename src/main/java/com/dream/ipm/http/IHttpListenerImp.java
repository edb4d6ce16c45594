package com.dream.ipm.http;

/**
 * The listener legacy screens extend: every callback does nothing, and a cached result (a request
 * with its cache on) arrives first through onRequestCacheResult.
 */
public class IHttpListenerImp extends IHttpListener.DefaultHttpListener {

	public void onRequestCacheResult(HttpResult result) {
	}
}
