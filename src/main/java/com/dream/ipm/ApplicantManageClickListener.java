package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderApplicantChooseFragment;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;

/**
 * "管理" of the applicant chooser opens the common applicants screen; the chooser loads the list
 * again when it shows next.
 */
public class ApplicantManageClickListener implements View.OnClickListener {
    private final OrderApplicantChooseFragment fragment;

    public ApplicantManageClickListener(OrderApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommonApplicantActivity.startFragmentActivity(OrderApplicantChooseFragment.contextOf(fragment), null);
    }
}
