package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.agent.organization.LeavedCertificateFragment;

/**
 * Result of sending the leaving certificate (orgLeave): once sent the page closes; a refusal shows
 * the server's reason.
 */
public class LeaveCommitCallback extends MMActionAdapter.DataHandler {
    private final LeavedCertificateFragment fragment;

    public LeaveCommitCallback(LeavedCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        LeavedCertificateFragment.showToast(fragment, "已提交离职证明");
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        LeavedCertificateFragment.showToast(fragment, errmsg);
    }
}
