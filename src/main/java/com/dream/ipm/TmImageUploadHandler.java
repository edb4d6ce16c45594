/*
 * Handles the messages posted back by an image upload for TmApplyFragment. The result code is in
 * the message bundle under "what". On success the bundle's "result" URL is reduced to a server
 * path, stored in SharedStorage as the application's image, and the preview is refreshed before
 * the success toast. The error and network-error codes each show their own toast, and any other
 * code is ignored.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.tmapply.TmApplyFragment;
import com.dream.ipm.utils.SharedStorage;

/**
 * Receives the apply screen's image upload (see FileUploadPost): the stored image becomes the
 * application's image and is shown; failures show a toast.
 */
public class TmImageUploadHandler extends Handler {
    private final TmApplyFragment fragment;

    public TmImageUploadHandler(TmApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // A fragment with no activity is detached, so the message is dropped without touching its
        // views.
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                SharedStorage.inst().setTmApplyImagePath(MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result")));
                TmApplyFragment.callRefreshImagePreview(fragment);
                fragment.showToast("上传图片成功");
                break;
            case FileUploadPost.WHAT_ERROR:
                fragment.showToast("上传出错");
                break;
            case FileUploadPost.WHAT_NETWORK_ERROR:
                fragment.showToast("网络连接错误");
                break;
        }
    }
}
