/*
 * Handles the photo upload worker's messages for a PhotoShowFragment. On success, the uploaded URL
 * arrives as the bundle string "result". It is converted to a server path, stored on the fragment,
 * and the agent's basic info is then submitted.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.usercenter.imagefileupload.PhotoShowFragment;

/**
 * Receives the agent's photo upload (see FileUploadPost): the stored photo is saved as the agent's.
 * Failures show a toast.
 */
public class UploadResultHandler2 extends Handler {
    private final PhotoShowFragment fragment;

    public UploadResultHandler2(PhotoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // A detached fragment has no activity, so the result is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                PhotoShowFragment.setImagePath(fragment,
                        MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result")));
                // Runs only after setImagePath, so the new path is already stored when the info is
                // submitted.
                fragment.commitAgentDetailBasicInfo();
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
