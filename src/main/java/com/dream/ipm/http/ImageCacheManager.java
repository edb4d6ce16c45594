/*
 * Static entry point for loading images through one ImagesLoader backed by an in-memory bitmap LRU
 * cache. The cache gets a third of the app's memory class, computed once at class load from
 * DreamApplication's context; e.g. a 96 MB class gives 33554432 bytes. loadImage forwards a URL
 * and optional size limits to that loader, and getImageListener builds a callback that puts the
 * result into an ImageView, optionally cropped to a square, or shows fallback drawables.
 */
package com.dream.ipm.http;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.dream.ipm.DreamApplication;
import com.dream.ipm.util.ViewUtil;

/**
 * 用于管理所有缓存图片的类
 */
public class ImageCacheManager {	
	
	/**图片内存缓存的容量*/
	private static final int MEM_CACHE_SIZE = (((ActivityManager) DreamApplication.getContext()
			.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()) * 1024 * 1024 / 3;
	/**图片的内存缓存*/
	private static ImagesLoader mImageLoader = new ImagesLoader(RequestManager.mRequestQueue, new BitmapLruCache(MEM_CACHE_SIZE));//内存缓存
	public static boolean isSdCardCache = true;//是否使用sd卡缓存
	
	/**
	 * 根据url加载相应的图片
	 * @param requestUrl 图片的下载url
	 * @param imageListener imageview响应事件接口
	 */
	public static ImagesLoader.ImageContainer loadImage(String requestUrl,ImagesLoader.ImageListener imageListener){

		return loadImage(requestUrl, imageListener, 0, 0);
	}
	
	/**
	 * 根据url加载相应的图片
	 * @param requestUrl 图片下载url
	 * @param imageListener imageview响应事件接口
	 * @param maxWidth 显示图片的最大宽
	 * @param maxHeight 显示图片的最大高
	 return 返回一个imagecontainer用于取消响应
	 */
	public static ImagesLoader.ImageContainer loadImage(String requestUrl,ImagesLoader.ImageListener imageListener, int maxWidth, int maxHeight){
		
		return mImageLoader.get(requestUrl, imageListener, maxWidth, maxHeight);
		
	}
	
	/**
	 * 获取一个默认的ImageListener
	 * @param view 控件
	 * @param defaultImageDrawable 没有图片返回时显示的默认图片
	 * @param errorImageDrawable 下载错误时显示的图片
	 * @param ifCut true--切割原图，false--保持原图
	 */
	public static ImagesLoader.ImageListener getImageListener(final ImageView view,  
            final Drawable defaultImageDrawable, final Drawable errorImageDrawable, final boolean ifCut) {
		
		ImagesLoader.ImageListener imageCacheListener = new ImagesLoader.ImageListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				// With a null error drawable, a failed load leaves the view unchanged.
				if (null != errorImageDrawable) {
					view.setImageDrawable(errorImageDrawable);
				}
			}

			@Override
			public void onResponse(ImagesLoader.ImageContainer response, boolean isImmediate) {

				if (null != response.getBitmap()) {// 判断请求返回的结果是否有图片返回
					Bitmap bitmap = response.getBitmap();
					// The bitmap is passed through ViewUtil.zoomBitmap with 200 first; only the
					// cut branch uses this copy.
					Bitmap tmpBmp = ViewUtil.zoomBitmap(bitmap, 200);

					if (ifCut) {// 是否需要切割原图
						
						if(tmpBmp!= null){
							int width = tmpBmp.getWidth();
							int height = tmpBmp.getHeight();
							// Square crop: a tall image keeps its top width-by-width square, a
							// wide or square one keeps a centred height-by-height square; e.g.
							// 300×200 starts at x = 50 and yields 200×200.
							if (height > width) {
								tmpBmp = Bitmap.createBitmap(tmpBmp, 0, 0, width, width);
							} else {
								tmpBmp = Bitmap.createBitmap(tmpBmp, (width - height)/2, 0, height, height);
							}
						}
						
						view.setImageBitmap(tmpBmp);
					}else{
						view.setBackgroundDrawable(null);
						view.setImageBitmap(bitmap);
					}
				} else if (null != defaultImageDrawable) {
					// A response without a bitmap shows the default drawable if one is given,
					// otherwise the view is left as is.
					view.setImageDrawable(defaultImageDrawable);
				}
			}
		};

		return imageCacheListener;
	}
	
	/**
	 * Private constructor; all access is through the static members.
	 */
	private ImageCacheManager() {
		
	}
}
