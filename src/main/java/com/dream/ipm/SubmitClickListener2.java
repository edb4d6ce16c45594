package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.TmWarnActivity;
import com.dream.ipm.tmwarn.WarnApplicantChooseFragment;

import java.util.ArrayList;

/**
 * The submit button of WarnApplicantChooseFragment: hands the chosen applicants and the searched
 * text to the add-monitor form and goes back to it.
 */
public class SubmitClickListener2 implements View.OnClickListener {
    private final WarnApplicantChooseFragment fragment;

    public SubmitClickListener2(WarnApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> chosen = WarnApplicantChooseFragment.getAdapter(fragment).getChooseApplicants();
        if (chosen.isEmpty()) {
            WarnApplicantChooseFragment.toastAlert(fragment, "请选择申请人");
            return;
        }
        TmWarnActivity activity = (TmWarnActivity) fragment.getActivity();
        activity.setApplications(new ArrayList<>(chosen));
        activity.setApplyNameKeyword(fragment.etAddWarnApplicantSearch.getText().toString().trim());
        fragment.hideSoftInput(v);
        activity.onBackPressed();
    }
}
