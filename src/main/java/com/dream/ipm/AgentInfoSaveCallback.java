package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;
import com.dream.ipm.usercenter.model.BaseResultModel;

/**
 * Result of saving the agent's qualification proof: the stored agent detail takes the new proof
 * and the screen closes; a refusal shows the server's reason.
 */
public class AgentInfoSaveCallback extends MMObjectAdapter.DataHandler {

    private final ZizhiUploadFragment fragment;
    private final String path;

    public AgentInfoSaveCallback(ZizhiUploadFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResultModel result = (BaseResultModel) data;
        if (!result.isSuccess()) {
            fragment.showToast(result.getErrorMessage());
            return;
        }
        if (LoginInfo.inst().getAgentDetailData() != null) {
            LoginInfo.inst().getAgentDetailData().setFzgproof(path);
        }
        fragment.showToast("保存成功");
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
