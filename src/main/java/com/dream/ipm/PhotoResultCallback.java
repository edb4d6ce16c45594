/*
 * Receives what the picture library returns for the invoice editor. On success, only the first
 * photo's path is passed on to the fragment's upload.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

import java.util.List;

/**
 * The tax registration picture taken or picked is shown and uploaded.
 */
public class PhotoResultCallback implements GalleryFinal.OnHanlderResultCallback {
    private final InvoiceEditFragment fragment;

    public PhotoResultCallback(InvoiceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // A null or empty list is ignored, so nothing is uploaded.
        if (resultList != null && !resultList.isEmpty()) {
            InvoiceEditFragment.uploadPicture(fragment, resultList.get(0).getPhotoPath());
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // A failure shows the library's message as a toast.
        fragment.showToast(errorMsg);
    }
}
