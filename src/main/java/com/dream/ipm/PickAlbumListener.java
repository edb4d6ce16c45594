package com.dream.ipm;

import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The album choice of OrderWebFragment's image dialog: the picked image is uploaded for the page.
 */
public class PickAlbumListener implements View.OnClickListener {
    public static final int REQUEST_CODE_GALLERY = 1001;

    private final OrderWebFragment fragment;

    public PickAlbumListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, fragment.mOnHanlderResultCallback);
    }
}
