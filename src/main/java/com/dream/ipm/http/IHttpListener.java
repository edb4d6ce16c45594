/*
 * Callbacks a caller passes to HttpRequestHandler to follow one request: start, a cancel handle,
 * errors, parsed results with a flag marking cached data, and completion. DefaultHttpListener
 * implements every callback as a no-op so subclasses override only what they need.
 */
package com.dream.ipm.http;

public interface IHttpListener {

	public void onRequestStart();

	public void onRequestGetControl(RequestControl ct);

	public void onRequestCancelled();

	public void onRequestError(BrightheadException e);

	public void onRequestResult(HttpResult httpResult, boolean isCacheData);

	public void onRequestComplete();

	public void onRequestUpdateProgress(int progress);


	public static class DefaultHttpListener implements IHttpListener {

		public DefaultHttpListener() {
		}

		@Override
		public void onRequestStart() {
		}

		@Override
		public void onRequestGetControl(RequestControl ct) {
		}

		@Override
		public void onRequestCancelled() {
		}

		@Override
		public void onRequestError(BrightheadException e) {
		}

		@Override
		public void onRequestResult(HttpResult httpResult,
				boolean isCacheData) {
		}

		@Override
		public void onRequestComplete() {
		}

		@Override
		public void onRequestUpdateProgress(int progress) {
		}
		
		
	}
}
