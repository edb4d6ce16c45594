package com.dream.ipm.config;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

import org.xutils.common.Callback;

/**
 * Types shared by DeepApiHelper and NewApiHelper: the callback a request reports to, the handle
 * that cancels it, and the image loading the screens call.
 */
public class ApiHelper {

    /**
     * Every method does nothing by default. A request calls onStart, then one onSuccess variant
     * or onError (or onCancel), and always onFinish last.
     */
    public static abstract class DataCallback {

        public void onStart() {
        }

        /**
         * Success of a request that carries no payload.
         */
        public void onSuccess() {
        }

        public void onSuccess(Object data) {
        }

        /**
         * One page of a list: its items, the total count on the server and the page size asked for.
         */
        public void onSuccess(List<Object> items, int total, int pageSize) {
        }

        /**
         * Sees the raw reply text before it is parsed; what it returns is parsed instead.
         */
        public String onSuccessPreHandle(String resultStr) {
            return resultStr;
        }

        /**
         * serverError is false only for a business sub-code; parse, network and top-level code
         * failures pass true.
         */
        public void onError(boolean serverError, int code, String msg) {
        }

        public void onCancel() {
        }

        public void onFinish() {
        }
    }

    /**
     * Wraps the xUtils handle so callers need not import xUtils.
     */
    public static class Cancelable {
        private final Callback.Cancelable cancelable;

        public Cancelable(Callback.Cancelable cancelable) {
            this.cancelable = cancelable;
        }

        public void cancel() {
            if (cancelable != null) {
                cancelable.cancel();
            }
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, 0, 0, true);
    }

    public static void loadImage(ImageView imageView, String url, int radius) {
        loadImage(imageView, url, 0, radius, true);
    }

    public static void loadImage(ImageView imageView, String url, int defaultRes, boolean cache) {
        loadImage(imageView, url, defaultRes, 0, cache);
    }

    public static void loadImage(ImageView imageView, String url, int defaultRes, int radius) {
        loadImage(imageView, url, defaultRes, radius, true);
    }

    /**
     * Shows url in imageView: a path without a scheme (a server file such as "upload/brand/…")
     * resolves against the image host, as MMServerApi.getImageUrlPath does. defaultRes (0 for none)
     * shows while loading and on failure, radius rounds the corners in pixels, cache keeps the
     * image in memory and on disk.
     */
    public static void loadImage(ImageView imageView, String url, int defaultRes, int radius, boolean cache) {
        if (imageView == null) {
            return;
        }

        ImageLoader loader = ImageLoader.getInstance();
        // App configures the loader at start; this covers a view shown before that.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(cache)
                .cacheOnDisk(cache);
        if (defaultRes != 0) {
            builder.showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes);
        }
        if (radius > 0) {
            builder.displayer(new RoundedBitmapDisplayer(radius));
        }
        if (url != null && !url.contains("://")) {
            url = MMServerApi.getImageUrlPath(url);
        }
        loader.displayImage(url, imageView, builder.build());
    }
}
