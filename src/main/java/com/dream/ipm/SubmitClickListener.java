package com.dream.ipm;

import android.view.View;

import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmwarn.AddAgencyWarnFragment;

/**
 * The submit button of AddAgencyWarnFragment: saves a monitor of the chosen agency.
 */
public class SubmitClickListener implements View.OnClickListener {
    private final AddAgencyWarnFragment fragment;

    public SubmitClickListener(AddAgencyWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!LoginInfo.inst().isLogined()) {
            fragment.showToast("请先登录!");
            LoginActivity.startFragmentActivity(fragment.getActivity(), null);
        } else if (AddAgencyWarnFragment.getOrg(fragment) == null) {
            fragment.showToast("请选择代理机构");
        } else {
            AddAgencyWarnFragment.callSaveMonitor(fragment);
        }
    }
}
