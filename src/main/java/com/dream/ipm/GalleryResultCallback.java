/*
 * Receives the gallery library's result for WeituoFileModifyFragment. The first returned photo
 * path goes to the fragment's showPhoto, and the library's error text goes to its toast.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

import java.util.List;

/**
 * The material file taken or picked is shown in its page and uploaded.
 */
public class GalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
    private final WeituoFileModifyFragment fragment;

    public GalleryResultCallback(WeituoFileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // Only the first photo counts. A null or empty list still calls showPhoto, with an empty
        // string.
        fragment.showPhoto(resultList == null || resultList.isEmpty() ? "" : resultList.get(0).getPhotoPath());
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        fragment.showToast(errorMsg);
    }
}
