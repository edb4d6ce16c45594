/*
 * Ties the fragment's progress bar to the image loader's callbacks. The bar is shown when loading
 * starts and hidden on completion or failure, and a failure also shows a toast.
 */
package com.dream.ipm;

import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.usercenter.myorder.ForeignOrderFileFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * ForeignOrderFileFragment's image shows a progress bar while it loads; a failure is shown as a toast.
 */
public class PhotoLoadingListener extends SimpleImageLoadingListener {
    private final ForeignOrderFileFragment fragment;

    public PhotoLoadingListener(ForeignOrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Each callback checks the bar for null, because the fragment's views can be gone by the
        // time a load reports.
        if (fragment.pbOrderFile != null) {
            fragment.pbOrderFile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (fragment.pbOrderFile != null) {
            fragment.pbOrderFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The bar is hidden on failure too, so it never stays visible after a failed load.
        if (fragment.pbOrderFile != null) {
            fragment.pbOrderFile.setVisibility(View.GONE);
        }
        // The toast is shown even when the progress bar is null.
        fragment.showToast("图片加载失败");
    }
}
