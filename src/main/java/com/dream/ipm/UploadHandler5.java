/*
 * Handles the upload result for the official file or receipt display screen. On success the
 * bundle's "result" URL is reduced to a server path and passed to saveUploaded, with no toast
 * here. The two failure codes show their messages, and an unknown code changes nothing.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.usercenter.imagefileupload.JiaoguanHuizhiShowFragment;

/**
 * Receives the official file or receipt's upload (see FileUploadPost): the stored picture is
 * saved as the child order's attachment. Failures show a toast.
 */
public class UploadHandler5 extends Handler {
    private final JiaoguanHuizhiShowFragment fragment;

    public UploadHandler5(JiaoguanHuizhiShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // A fragment with no activity is detached, so nothing is touched.
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                String path = MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result"));
                JiaoguanHuizhiShowFragment.saveUploaded(fragment, path);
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
