/*
 * Turns the upload worker's result messages into updates on a ZizhiUploadFragment. The outcome
 * code sits in the message's data bundle under "what". On success, msg.obj holds the upload reply,
 * and its URLs become server paths handed to the fragment. The two error codes each show a toast.
 */
package com.dream.ipm;

import android.os.Handler;
import android.os.Message;

import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the qualification upload (see FileUploadPost): the stored files' paths, joined with
 * ';', become the qualification proof, of the partner application or of the agent's profile.
 */
public class UploadResultHandler extends Handler {

    private final ZizhiUploadFragment fragment;

    public UploadResultHandler(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // A fragment with no activity is detached, so the message is dropped and no toast or
        // update touches it.
        if (fragment.getActivity() == null) {
            return;
        }
        // The code comes from the bundle, not msg.what; any other value matches no case and is
        // ignored.
        switch (msg.getData().getInt("what")) {
            case FileUploadPost.WHAT_SUCCESS:
                FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;
                List<String> paths = new ArrayList<>();
                // A null reply or null URL list still calls onUploaded, with an empty path list.
                if (data != null && data.getUrls() != null) {
                    for (String url : data.getUrls()) {
                        // Paths keep the URLs' order.
                        paths.add(MMServerApi.getImageUrlPathFromImageUrl(url));
                    }
                }
                ZizhiUploadFragment.onUploaded(fragment, paths);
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
