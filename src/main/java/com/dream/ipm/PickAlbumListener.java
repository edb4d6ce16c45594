package com.dream.ipm;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The album choice of OrderWebFragment's image dialog: the picked image is uploaded for the page.
 */
public class PickAlbumListener implements DialogInterface.OnClickListener {
    public static final int REQUEST_CODE_GALLERY = 1001;

    private final OrderWebFragment fragment;

    public PickAlbumListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, fragment.mOnHanlderResultCallback);
    }
}
