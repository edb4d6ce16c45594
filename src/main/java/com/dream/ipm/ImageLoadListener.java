/*
 * Ties an image load to OrderImageUploadFragment's progress bar. The bar is shown when loading
 * starts and hidden when it completes or fails, and both of those ends go through one helper.
 */
package com.dream.ipm;

import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.tmapply.OrderImageUploadFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The spinner of an order's file page shows while the file's image loads.
 */
public class ImageLoadListener extends SimpleImageLoadingListener {
    private final OrderImageUploadFragment fragment;

    public ImageLoadListener(OrderImageUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The bar field may be null, and then the start is not shown.
        if (fragment.pbTmApplyOrderImage != null) {
            fragment.pbTmApplyOrderImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        hideProgress();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        hideProgress();
    }

    /**
     * Shared by the complete and failed callbacks, so success and failure leave the bar in the
     * same GONE state, again only when the bar field is set.
     */
    private void hideProgress() {
        if (fragment.pbTmApplyOrderImage != null) {
            fragment.pbTmApplyOrderImage.setVisibility(View.GONE);
        }
    }
}
