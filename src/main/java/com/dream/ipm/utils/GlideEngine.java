package com.dream.ipm.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dream.ipm.imageloader.ImgLoader;
import com.luck.picture.lib.engine.ImageEngine;
import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * The image engine handed to PictureSelector. Despite the name it loads through the app's
 * Universal Image Loader (ImgLoader).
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
        ImgLoader.inst().displayImage(toUri(url), imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        ImgLoader.inst().displayImage(toUri(url), imageView, new ImageSize(maxWidth, maxHeight));
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        ImgLoader.inst().displayImage(toUri(url), imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ImgLoader.inst().displayImage(toUri(url), imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        ImgLoader.inst().pause();
    }

    @Override
    public void resumeRequests(Context context) {
        ImgLoader.inst().resume();
    }
}
