package com.dream.ipm;

import android.app.Activity;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.framework.BaseFragment;

/**
 * After the child order's attachment is saved the page closes with RESULT_OK; a refusal shows the
 * server's reason.
 */
public class SaveAttachmentCallback extends MMActionAdapter.DataHandler {
    private final BaseFragment fragment;

    public SaveAttachmentCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showToast("上传成功");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}
