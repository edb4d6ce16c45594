/*
 * Splits the reply's applicants into company and person lists by isCompanyType and stores both on
 * OrderApplicantChooseFragment. It then shows whichever list the company radio button selects, the
 * same way ApplicantCheckListener switches groups later.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.OrderApplicantChooseFragment;
import com.dream.ipm.usercenter.model.ApplicantListModel;

import java.util.ArrayList;

/**
 * The user's saved applicants, split into companies and persons; the group whose button is
 * checked is listed.
 */
public class ApplicantListCallback extends MMObjectAdapter.DataHandler {
    private final OrderApplicantChooseFragment fragment;

    public ApplicantListCallback(OrderApplicantChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        ApplicantListModel model = (ApplicantListModel) data;
        // A missing reply or list, or a fragment no longer attached to an activity, leaves the
        // screen as it was.
        if (model == null || model.getList() == null || fragment.getActivity() == null) {
            return;
        }
        ArrayList<ApplicantListModel.Applicant> companies = new ArrayList<>();
        ArrayList<ApplicantListModel.Applicant> persons = new ArrayList<>();
        for (ApplicantListModel.Applicant applicant : model.getList()) {
            if (applicant.isCompanyType()) {
                companies.add(applicant);
            } else {
                persons.add(applicant);
            }
        }
        OrderApplicantChooseFragment.setCompanyApplicants(fragment, companies);
        OrderApplicantChooseFragment.setPersonApplicants(fragment, persons);
        // With the company button checked, 3 company and 2 person applicants show the 3 companies;
        // otherwise the 2 persons are shown.
        ArrayList current = fragment.rbTmApplyChooseApplicantCompany.isChecked() ? companies : persons;
        OrderApplicantChooseFragment.setCurrentApplicants(fragment, current);
        OrderApplicantChooseFragment.refreshApplicants(fragment, current);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
