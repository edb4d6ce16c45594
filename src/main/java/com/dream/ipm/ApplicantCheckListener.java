/*
 * Switches the applicant chooser between its company and person groups. The checked button picks
 * the list, which becomes the fragment's current list and is shown.
 */
package com.dream.ipm;

import android.widget.RadioGroup;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.OrderApplicantChooseFragment;

import java.util.ArrayList;

/**
 * The company / person buttons of the applicant chooser list that group of saved applicants.
 */
public class ApplicantCheckListener implements RadioGroup.OnCheckedChangeListener {
    private OrderApplicantChooseFragment chooseFragment;

    public ApplicantCheckListener(OrderApplicantChooseFragment fragment) {
        this.chooseFragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the company button, including the person button, selects the
        // person applicants.
        ArrayList current = checkedId == R.id.rb_tm_apply_choose_applicant_company
                ? OrderApplicantChooseFragment.getCompanyApplicants(chooseFragment)
                : OrderApplicantChooseFragment.getPersonApplicants(chooseFragment);
        OrderApplicantChooseFragment.setCurrentApplicants(chooseFragment, current);
        OrderApplicantChooseFragment.refreshApplicants(chooseFragment, current);
    }
}
