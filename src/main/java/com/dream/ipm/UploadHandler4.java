/*
 * Handles the upload result for the official file or receipt editor. On success the server path is
 * set on the fragment and the attachment submission starts at once, so no success toast is shown
 * here. The error and network-error codes each show a toast, and other codes are ignored.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiEditFragment;

/**
 * Receives the official file or receipt's upload (see FileUploadPost): the stored picture is
 * saved as the child order's attachment. Failures show a toast.
 */
public class UploadHandler4 extends Handler {
    private final JiaoguanHuizhiEditFragment fragment;

    public UploadHandler4(JiaoguanHuizhiEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // A fragment with no activity is detached, so the message is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                String path = MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result"));
                // The path is set first, because startSubmitAttachment is given only the fragment.
                JiaoguanHuizhiEditFragment.setFilePath(fragment, path);
                JiaoguanHuizhiEditFragment.startSubmitAttachment(fragment);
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
