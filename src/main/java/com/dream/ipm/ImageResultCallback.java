package com.dream.ipm;

import com.dream.ipm.usercenter.authorization.IdentityCardFragment;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * The ID card photo taken or picked is shown on its side of the ID card screen.
 */
public class ImageResultCallback implements GalleryFinal.OnHanlderResultCallback {

    private final IdentityCardFragment fragment;

    public ImageResultCallback(IdentityCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        fragment.showPhoto(resultList == null || resultList.isEmpty() ? "" : resultList.get(0).getPhotoPath());
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        fragment.showToast(errorMsg);
    }
}
