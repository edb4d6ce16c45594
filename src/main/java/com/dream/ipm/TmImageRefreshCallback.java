/*
 * Handles the result of a trademark image request for an OrderWebFragment. On success the result's
 * colour photo becomes the fragment's image path and is passed to the web page through
 * AndroidJsBridge; on failure the server's message is shown as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.usercenter.myorder.OrderWebFragment;

/**
 * The trademark image generated from OrderWebFragment's name becomes the page's image.
 */
public class TmImageRefreshCallback extends MMObjectAdapter.DataHandler {
    private final OrderWebFragment fragment;

    public TmImageRefreshCallback(OrderWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Set first, because backImage is given only the fragment.
        fragment.imagePath = ((TmImage) data).getColorPhoto();
        AndroidJsBridge.backImage(fragment);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
