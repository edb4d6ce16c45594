package com.dream.ipm.http;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Volley's image loader, under the name the legacy screens use; ImageContainer and ImageListener
 * are its own.
 */
public class ImagesLoader extends ImageLoader {

	public ImagesLoader(RequestQueue queue, ImageCache cache) {
		super(queue, cache);
	}
}
