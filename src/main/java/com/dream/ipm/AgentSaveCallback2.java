/*
 * Turns the save reply into feedback on PhotoShowFragment: an unsuccessful result shows its error
 * and keeps the page open, while a successful one shows a toast and closes the host activity.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.imagefileupload.PhotoShowFragment;
import com.dream.ipm.usercenter.model.BaseResultModel;

/**
 * After the agent's photo is saved the page closes; a refusal shows the server's reason.
 */
public class AgentSaveCallback2 extends MMObjectAdapter.DataHandler {
    private final PhotoShowFragment fragment;

    public AgentSaveCallback2(PhotoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        fragment.showToast("保存成功");
        // The fragment may already be detached when the reply arrives; then there is no activity
        // to finish and only the toast shows.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
