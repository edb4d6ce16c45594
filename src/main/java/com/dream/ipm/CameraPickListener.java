package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.authorization.IdentityCardFragment;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * The camera choice of the ID card screen's image dialog: the photo taken fills the chosen side.
 */
public class CameraPickListener implements View.OnClickListener {

    private final IdentityCardFragment fragment;

    public CameraPickListener(IdentityCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GalleryFinal.openCamera(1000, IdentityCardFragment.getResultCallback(fragment));
    }
}
