/*
 * Maps menu indexes to the picture library: 0 opens the camera with request code 1000, and 1 opens
 * the single-image gallery with 1001. Both report to the fragment's photo result callback.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * The invoice editor's picture menu: 拍照 (camera) or 从相册选择 (album).
 */
public class PhotoMenuCallback implements MenuBottom.OnMenuItemListener {
    private final InvoiceEditFragment fragment;

    public PhotoMenuCallback(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        if (index == 0) {
            GalleryFinal.openCamera(1000, InvoiceEditFragment.getPhotoResultCallback(fragment));
        } else if (index == 1) {
            GalleryFinal.openGallerySingle(1001, InvoiceEditFragment.getPhotoResultCallback(fragment));
        }
    }
}
