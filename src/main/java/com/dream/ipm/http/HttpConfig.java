package com.dream.ipm.http;

/**
 * How HttpRequestHandler runs requests.
 */
public abstract class HttpConfig {

	/** Threads of the shared request pool. */
	public abstract int getThreadCount();
}
