/*
 * Drives ImageScanFragment's progress bar during an image load and reports failure to the user.
 * The bar is shown on start and hidden on completion or failure, and only a failure also raises a
 * toast.
 */
package com.dream.ipm;

import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.usercenter.imagefileupload.ImageScanFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * ImageScanFragment's image shows a progress bar while it loads; a failure is shown as a toast.
 */
public class ImageLoadListener4 extends SimpleImageLoadingListener {
    private final ImageScanFragment fragment;

    public ImageLoadListener4(ImageScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Each callback checks the bar field for null, so a bar that is not bound is skipped.
        if (fragment.pbImageScan != null) {
            fragment.pbImageScan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (fragment.pbImageScan != null) {
            fragment.pbImageScan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (fragment.pbImageScan != null) {
            fragment.pbImageScan.setVisibility(View.GONE);
        }
        // The bar is hidden before the toast, so a failure both clears the spinner and tells the
        // user, even when the bar is null.
        fragment.showToast("图片加载失败");
    }
}
