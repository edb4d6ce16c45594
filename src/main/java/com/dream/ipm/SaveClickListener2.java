/*
 * Writes the business picked in the demand order's chooser, and the checked type, into
 * PublishOrderActivity, then returns to the order.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.model.Business;
import com.dream.ipm.publishorder.BusinessChooseFragment;
import com.dream.ipm.publishorder.PublishOrderActivity;

/**
 * "保存" of the demand order's business chooser: the chosen business (and its type) goes to the
 * order, which shows again.
 */
public class SaveClickListener2 implements View.OnClickListener {
    private final BusinessChooseFragment fragment;

    public SaveClickListener2(BusinessChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Business business = BusinessChooseFragment.getSelectedBusiness(fragment);
        if (business == null) {
            fragment.showToast("请选择业务");
            return;
        }
        PublishOrderActivity activity = (PublishOrderActivity) fragment.getActivity();
        // The change flag is set only when there was no business before or the did differs.
        // Picking the same did again leaves the flag as it was, so re-saving an unchanged choice
        // does not count as a change.
        if (activity.getBusiness() == null || activity.getBusiness().getDid() != business.getDid()) {
            activity.setBusinessChange(true);
        }
        activity.setBusiness(business);
        // The main business type comes from the chooser's checked type.
        activity.setMainbusiness(BusinessChooseFragment.getCheckedType(fragment));
        activity.onBackPressed();
    }
}
