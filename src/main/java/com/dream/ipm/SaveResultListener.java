/*
 * Handles the basic-info save result. On success, the values the fragment submitted are copied
 * into its agent detail object, then a toast is shown and the activity goes back. On failure, the
 * error message is shown.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.agent.workresume.BasicInfoEditFragment;
import com.dream.ipm.usercenter.model.AgentDetailData;

/**
 * Result of saving the basic info screen: the stored agent detail takes the saved values and the
 * screen closes; a failure shows the server's message.
 */
public class SaveResultListener extends MMActionAdapter.DataHandler {

    private final BasicInfoEditFragment fragment;

    public SaveResultListener(BasicInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // The new values come from the fragment's own fields, since onSuccess receives no response
        // data.
        AgentDetailData detail = BasicInfoEditFragment.getAgentDetail(fragment);
        // Without an agent detail the copy is skipped, but the toast and the return still happen.
        if (detail != null) {
            detail.setFagenttype(BasicInfoEditFragment.getAgentType(fragment));
            detail.setFagencies(BasicInfoEditFragment.getAgencies(fragment));
            detail.setFemail(BasicInfoEditFragment.getEmail(fragment));
            detail.setFname(BasicInfoEditFragment.getName(fragment));
            detail.setFaddress(BasicInfoEditFragment.getAddress(fragment));
            detail.setFwork(BasicInfoEditFragment.getWork(fragment));
            detail.setFworkyear(BasicInfoEditFragment.getWorkYear(fragment));
        }
        BasicInfoEditFragment.showToastText(fragment, "保存成功");
        // onBackPressed is called only while the fragment is attached.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        BasicInfoEditFragment.showToastText(fragment, errmsg);
    }
}
