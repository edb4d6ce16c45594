/*
 * Keeps decoded bitmaps by URL for ImagesLoader and evicts the least recently used.
 */
package com.dream.ipm.http;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * ImagesLoader's memory cache, sized in bytes of bitmap.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImagesLoader.ImageCache {

	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		// Cost is the bitmap's bytes, so maxSize is bytes: 100×100 at four bytes per pixel costs
		// 40000.
		return bitmap.getByteCount();
	}

	@Override
	public Bitmap getBitmap(String url) {
		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
}
