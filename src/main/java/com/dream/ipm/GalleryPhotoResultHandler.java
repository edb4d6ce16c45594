/*
 * Receives the GalleryFinal result for a ZizhiUploadFragment: the first photo's path goes to
 * showPhoto, and a failure shows its message as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * The qualification photo taken or picked goes to the current page of the upload screen.
 */
public class GalleryPhotoResultHandler implements GalleryFinal.OnHanlderResultCallback {

    private final ZizhiUploadFragment fragment;

    public GalleryPhotoResultHandler(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // Only the first photo is used; a null or empty result passes an empty string instead of a
        // path.
        fragment.showPhoto(resultList == null || resultList.isEmpty() ? "" : resultList.get(0).getPhotoPath());
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        fragment.showToast(errorMsg);
    }
}
