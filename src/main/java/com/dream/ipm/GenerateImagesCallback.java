/*
 * Turns the server's TmImage reply into an image URL path through MMServerApi. It hands that path
 * to ZNOrderTrademarkPicFragment's showBrandPic, and errors go to the fragment's toast.
 */
package com.dream.ipm;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;

/**
 * The picture generated from the trademark's name is shown as its picture.
 */
public class GenerateImagesCallback extends MMObjectAdapter.DataHandler {
    private final ZNOrderTrademarkPicFragment fragment;

    public GenerateImagesCallback(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The reply is cast and read directly, so data is expected to be a non-null TmImage with a
        // color photo.
        ZNOrderTrademarkPicFragment.showBrandPic(fragment,
                MMServerApi.getImageUrlPathFromImageUrl(((TmImage) data).getColorPhoto()));
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
