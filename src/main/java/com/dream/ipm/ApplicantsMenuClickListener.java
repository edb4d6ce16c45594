package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.OrderApplicantEditFragment;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;

/**
 * The applicants icon of the applicant form opens the user's common applicants.
 */
public class ApplicantsMenuClickListener implements View.OnClickListener {
    private final OrderApplicantEditFragment fragment;

    public ApplicantsMenuClickListener(OrderApplicantEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommonApplicantActivity.startFragmentActivity(fragment.getActivity(), null);
    }
}
