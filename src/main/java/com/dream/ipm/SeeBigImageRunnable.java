/*
 * Opens ImageShowFragment in a new screen with OrderWebFragment's imagePath and imageText. Both
 * are read when run executes, not when the runnable is built.
 */
package com.dream.ipm;

import android.os.Bundle;

import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.imageloader.ImageShowFragment;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * Shows OrderWebFragment's current image full size.
 */
public class SeeBigImageRunnable implements Runnable {
    private final OrderWebFragment fragment;

    public SeeBigImageRunnable(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", fragment.imagePath);
        bundle.putString("title", fragment.imageText);
        // getActivityNonNull supplies the host activity as the launch context.
        CommonActivityEx.startFragmentActivity(fragment.getActivityNonNull(), ImageShowFragment.class, bundle);
    }
}
