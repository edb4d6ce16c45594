/*
 * Receives the gallery library's result for OrderWebFragment. It stores the first photo's path in
 * the fragment's imagePathLocal field and then asks the fragment to upload. A failure shows the
 * library's error text as a toast.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.dream.ipm.usercenter.myorder.OrderWebFragment;

import java.util.List;

/**
 * The photo taken or picked for OrderWebFragment's page is uploaded.
 */
public class GalleryResultListener implements GalleryFinal.OnHanlderResultCallback {
    private final OrderWebFragment fragment;

    public GalleryResultListener(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // A null or empty result returns early, so the stored path stays as it was and no upload
        // starts.
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        fragment.imagePathLocal = resultList.get(0).getPhotoPath();
        fragment.uploadImage();
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        fragment.showToast(errorMsg);
    }
}
