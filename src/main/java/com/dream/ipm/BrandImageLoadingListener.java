/*
 * Shows the trademark picture's progress bar while Universal Image Loader fetches the image. It
 * hides the bar again when loading ends, whether the load succeeded or failed.
 */
package com.dream.ipm;

import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The smart order's trademark picture shows a progress bar while it loads.
 */
public class BrandImageLoadingListener extends SimpleImageLoadingListener {
    private final ZNOrderTrademarkPicFragment fragment;

    public BrandImageLoadingListener(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The progress bar field can be null, so each visibility change is skipped in that case
        // instead of throwing.
        if (fragment.pbTmApplyImage != null) {
            fragment.pbTmApplyImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        hide();
    }

    /**
     * A failed load hides the bar too, so the bar does not stay up after an error. A cancelled
     * load falls through to SimpleImageLoadingListener's empty handler and leaves the bar as it
     * is.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        hide();
    }

    private void hide() {
        if (fragment.pbTmApplyImage != null) {
            fragment.pbTmApplyImage.setVisibility(View.GONE);
        }
    }
}
