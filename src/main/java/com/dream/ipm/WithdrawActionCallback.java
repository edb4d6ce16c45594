package com.dream.ipm;

import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.usercenter.agent.income.WithdrawFragment;
import com.dream.ipm.usercenter.agent.income.WithdrawFragment$IWithdrawListner;

/**
 * Answer to WithdrawFragment's withdrawal: on success the host is told (it reloads the
 * withdrawable amount) and the form closes; a refusal shows the server's message.
 */
public class WithdrawActionCallback extends MMActionAdapter.DataHandler {
    private final WithdrawFragment fragment;

    public WithdrawActionCallback(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.showToast("提现申请已提交");
        if (fragment.getActivity() instanceof WithdrawFragment$IWithdrawListner) {
            ((WithdrawFragment$IWithdrawListner) fragment.getActivity()).onWithdrawOk();
        }
        fragment.getFragmentManager().popBackStack();
    }

    @Override
    public void onError(boolean isServerError, int errcode, String errmsg) {
        fragment.showToast(errmsg);
    }
}
