/*
 * Receives the gallery's result for taking or picking a trademark picture. The first photo's path
 * is handed to ZNOrderTrademarkPicFragment.uploadPicture; a failure shows the gallery's message.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;

import java.util.List;

/**
 * The trademark picture taken or picked is uploaded.
 */
public class EditGalleryCallback implements GalleryFinal.OnHanlderResultCallback {
    private final ZNOrderTrademarkPicFragment fragment;

    public EditGalleryCallback(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // Only the first photo is uploaded. A null or empty result does nothing and shows no
        // toast.
        if (resultList != null && !resultList.isEmpty()) {
            ZNOrderTrademarkPicFragment.uploadPicture(fragment, resultList.get(0).getPhotoPath());
        }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // The gallery's error text is shown exactly as received.
        fragment.showToast(errorMsg);
    }
}
