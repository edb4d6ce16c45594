/*
 * Receives the upload outcome. The outcome code is read from the message's data Bundle under the
 * "what" key, not from Message.what. On success, the "result" string is converted by
 * MMServerApi.getImageUrlPathFromImageUrl before being shown.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.usercenter.imagefileupload.ZNOrderTrademarkPicFragment;

/**
 * Receives the trademark picture's upload (see FileUploadPost): the stored picture is shown as the
 * trademark's. Failures show a toast.
 */
public class EditUploadHandler extends Handler {
    private final ZNOrderTrademarkPicFragment fragment;

    public EditUploadHandler(ZNOrderTrademarkPicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the fragment is detached are dropped, so no toast or picture
        // update runs on it.
        if (fragment.getActivity() == null) {
            return;
        }
        // Any value other than the three listed cases, including a Bundle without "what", falls
        // through with no action.
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                ZNOrderTrademarkPicFragment.showBrandPic(fragment,
                        MMServerApi.getImageUrlPathFromImageUrl(msg.getData().getString("result")));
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
