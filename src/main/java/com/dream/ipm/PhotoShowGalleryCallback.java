/*
 * Hands the fragment the path of the first photo the picture library returned. A failure shows the
 * library's message as a toast.
 */
package com.dream.ipm;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.dream.ipm.usercenter.imagefileupload.PhotoShowFragment;

import java.util.List;

/**
 * The photo taken or picked for the agent is shown, ready to upload.
 */
public class PhotoShowGalleryCallback implements GalleryFinal.OnHanlderResultCallback {
    private final PhotoShowFragment fragment;

    public PhotoShowGalleryCallback(PhotoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // A null or empty list passes an empty string instead, so showPhoto is still called on
        // every success.
        fragment.showPhoto(resultList == null || resultList.isEmpty() ? "" : resultList.get(0).getPhotoPath());
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        fragment.showToast(errorMsg);
    }
}
