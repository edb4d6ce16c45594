/*
 * HttpRequestHandler's shared request pool runs on five threads.
 */
package com.dream.ipm.http;

public class DefaultHttpConfig extends HttpConfig {

	@Override
	public int getThreadCount() {
		return 5;
	}
}
