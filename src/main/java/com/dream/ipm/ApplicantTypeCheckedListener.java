/*
 * Switches the applicant form between company and person layouts when the type radio group
 * changes. The choice is stored on the fragment as type 1 for a company or 0 for a person. The ID
 * card row, the ID card image row and the company address row are shown or hidden to match, and
 * the licence, name and phone titles change with them.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.RadioGroup;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.OrderApplicantEditFragment;

/**
 * The company / person buttons of the applicant form: a person shows the ID card fields, a company
 * the company address, and the titles follow.
 */
public class ApplicantTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final OrderApplicantEditFragment fragment;

    public ApplicantTypeCheckedListener(OrderApplicantEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the company button counts as a person, including the person
        // button itself.
        boolean company = checkedId == R.id.rb_tm_apply_applicant_company;
        OrderApplicantEditFragment.setApplicantType(fragment, company ? 1 : 0);
        fragment.viewTmApplyApplicantIdCard.setVisibility(company ? View.GONE : View.VISIBLE);
        fragment.viewTmApplyIdCardImage.setVisibility(company ? View.GONE : View.VISIBLE);
        fragment.viewTmApplyApplicantCompanyAddress.setVisibility(company ? View.VISIBLE : View.GONE);
        fragment.tvTmApplyLicenseTitle.setText(company ? R.string.business_license : R.string.person_license);
        fragment.tvTmApplyApplicantNameTitle.setText(company ? "企业名称：" : "个人姓名：");
        fragment.tvTmApplyApplicantPhoneTitle.setText(company ? "公司电话：" : "个人电话：");
    }
}
