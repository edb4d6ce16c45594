/*
 * Fills an empty applicant form from the server's list of saved applicants. On success the first
 * entry is stored on the fragment and the form is redrawn from it; on failure the server's message
 * is shown as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmapply.OrderApplicantEditFragment;
import com.dream.ipm.usercenter.model.ApplicantListModel;

/**
 * With no applicant on the form yet, the first of the user's saved applicants fills it.
 */
public class ApplicantListCallback2 extends MMObjectAdapter.DataHandler {
    private final OrderApplicantEditFragment fragment;

    public ApplicantListCallback2(OrderApplicantEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        ApplicantListModel model = (ApplicantListModel) data;
        // A null model, a missing or empty list, or a fragment no longer attached to an activity
        // leaves the form as it is.
        if (model == null || model.getList() == null || model.getList().isEmpty() || fragment.getActivity() == null) {
            return;
        }
        OrderApplicantEditFragment.setApplicant(fragment, model.getList().get(0));
        OrderApplicantEditFragment.restoreForm(fragment);
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
