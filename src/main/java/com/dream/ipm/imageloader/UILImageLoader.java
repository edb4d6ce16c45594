package com.dream.ipm.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

//使用UIL实现ImageLoader接口
public class UILImageLoader implements ImageLoader {
    private Bitmap.Config bitmapConfig;
    public UILImageLoader() {
        // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888.
        this(Bitmap.Config.RGB_565);
    }
    public UILImageLoader(Bitmap.Config config) {
        bitmapConfig = config;
    }
    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        DisplayImageOptions options= new DisplayImageOptions.Builder()
                .cacheOnDisc(false)
                .cacheInMemory(false)
                .bitmapConfig(bitmapConfig)
                .build();
        ImageSize size = new ImageSize(width, height);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://" + path, new ImageViewAware(imageView), options, size, null, null);
    }
    @Override
    public void clearMemoryCache() {
    } 
}
