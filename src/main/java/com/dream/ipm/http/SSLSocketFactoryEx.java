package com.dream.ipm.http;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Makes the clients HttpRequestHandler posts with: http and https (checked against the trusted
 * certificates), 15 s to connect and 30 s to read.
 */
public class SSLSocketFactoryEx {

	public static HttpClient getNewHttpClient() {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 15000);
		HttpConnectionParams.setSoTimeout(params, 30000);
		return new DefaultHttpClient(params);
	}
}
