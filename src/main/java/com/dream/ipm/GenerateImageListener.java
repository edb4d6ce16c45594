/*
 * Handles the server's reply to TmApplyFragment's image request. When the reply holds a color
 * photo, its path is saved in SharedStorage as the application's image path, and then the
 * fragment's preview is refreshed. Errors are shown as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.TmApplyFragment;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.utils.SharedStorage;

/**
 * The image generated from the trademark name becomes the application's image and is shown.
 */
public class GenerateImageListener extends MMObjectAdapter.DataHandler {
    private final TmApplyFragment fragment;

    public GenerateImageListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        TmImage tmImage = (TmImage) data;
        // A null TmImage, or one whose color photo StringUtil.isNull flags, leaves both the stored
        // path and the preview unchanged.
        if (tmImage != null && !StringUtil.isNull(tmImage.getColorPhoto())) {
            SharedStorage.inst().setTmApplyImagePath(tmImage.getColorPhoto());
            TmApplyFragment.callRefreshImagePreview(fragment);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
