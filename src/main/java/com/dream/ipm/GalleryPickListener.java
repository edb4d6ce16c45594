package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.authorization.IdentityCardFragment;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * The album choice of the ID card screen's image dialog: the picked image fills the chosen side.
 */
public class GalleryPickListener implements View.OnClickListener {

    private final IdentityCardFragment fragment;

    public GalleryPickListener(IdentityCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GalleryFinal.openGallerySingle(1001, IdentityCardFragment.getResultCallback(fragment));
    }
}
