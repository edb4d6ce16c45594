package com.dream.ipm.utils;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * The image engine handed to PictureSelector. Despite the name it loads through the app's
 * Universal Image Loader, which App sets up through ImgLoader.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * PictureSelector passes content:// URIs, http(s) URLs or plain file paths; UIL needs the last
     * as file:// URIs.
     */
    private static String toUri(String url) {
        return url != null && url.startsWith("/") ? "file://" + url : url;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(toUri(url), imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        ImageLoader.getInstance().displayImage(toUri(url), imageView, new ImageSize(maxWidth, maxHeight));
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(toUri(url), imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(toUri(url), imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        ImageLoader.getInstance().pause();
    }

    @Override
    public void resumeRequests(Context context) {
        ImageLoader.getInstance().resume();
    }
}
