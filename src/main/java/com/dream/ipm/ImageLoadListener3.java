/*
 * Reports a failed image load of OrderFileFragment as a toast. Start and completion keep
 * SimpleImageLoadingListener's empty defaults, so no progress is shown.
 */
package com.dream.ipm;

import android.graphics.Bitmap;
import android.view.View;

import com.dream.ipm.usercenter.OrderFileFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loading of OrderFileFragment's stored image: a failure is shown as a toast.
 */
public class ImageLoadListener3 extends SimpleImageLoadingListener {
    private final OrderFileFragment fragment;

    public ImageLoadListener3(OrderFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The toast goes through OrderFileFragment's static helper, which takes the fragment.
        OrderFileFragment.showToastMessage(fragment, "图片加载失败");
    }
}
