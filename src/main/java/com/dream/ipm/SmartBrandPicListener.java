package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.TmApplyFragment;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.utils.SharedStorage;

/**
 * The image generated after the smart way's "create" answer: it becomes the application's image,
 * and the smart way goes on to the goods as its button does.
 */
public class SmartBrandPicListener extends MMObjectAdapter.DataHandler {
    private final TmApplyFragment fragment;

    public SmartBrandPicListener(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        TmImage tmImage = (TmImage) data;
        if (tmImage != null && !StringUtil.isNull(tmImage.getColorPhoto())) {
            SharedStorage.inst().setTmApplyImagePath(tmImage.getColorPhoto());
            fragment.setCreateBrandPic(true);
            TmApplyFragment.callRefreshImagePreview(fragment);
            TmApplyFragment.getSmartGetGoodsBtn(fragment).performClick();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
