/*
 * Handles the upload result for the material file modify screen, acting only on the final outcome
 * codes; nothing here reports progress. On success the server path from the bundle's "result" goes
 * to setUploadedFile, followed by a success toast. The two failure codes show their messages, and
 * any other code is ignored.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * Receives a material file's upload (see FileUploadPost): the stored file replaces the one of its
 * page. Failures show a toast.
 */
public class UploadProgressHandler extends Handler {
    private final WeituoFileModifyFragment fragment;

    public UploadProgressHandler(WeituoFileModifyFragment fragment) {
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
                WeituoFileModifyFragment.setUploadedFile(fragment,
                        MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result")));
                fragment.showToast("上传成功");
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
