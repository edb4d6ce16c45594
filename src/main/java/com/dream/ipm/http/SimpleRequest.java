package com.dream.ipm.http;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

/**
 * One-shot requests of pages outside the app's servers; null when the request fails.
 */
public class SimpleRequest {

	/** The reply body of the post as text (UTF-8 unless the reply names its charset). */
	public static String getStrFromPost(HttpPost post, HttpClient client) {
		try {
			HttpResponse response = client.execute(post);
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** The reply body of a GET of the url. */
	public static byte[] getBytesFormURL(String url, HttpClient client) {
		try {
			HttpResponse response = client.execute(new HttpGet(url));
			return EntityUtils.toByteArray(response.getEntity());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
