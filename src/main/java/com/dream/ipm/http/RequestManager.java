package com.dream.ipm.http;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dream.ipm.DreamApplication;

/**
 * The Volley queue the legacy image loads go through.
 */
public class RequestManager {

	public static RequestQueue mRequestQueue = Volley.newRequestQueue(DreamApplication.getContext());
}
