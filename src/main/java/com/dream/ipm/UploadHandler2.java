/*
 * Handles the upload result for the invoice editor's tax registration picture. On success the
 * bundle's "result" URL is reduced to a server path with MMServerApi and set as the fragment's
 * picture URL, followed by a success toast. The error and network-error codes each show a toast,
 * and any other code is ignored.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.usercenter.invoicing.InvoiceEditFragment;

/**
 * Receives the tax registration picture's upload (see FileUploadPost): the stored picture is the
 * one the invoice names. Failures show a toast.
 */
public class UploadHandler2 extends Handler {
    private final InvoiceEditFragment fragment;

    public UploadHandler2(InvoiceEditFragment fragment) {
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
                InvoiceEditFragment.setTaxRegistPicUrl(fragment,
                        MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result")));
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
