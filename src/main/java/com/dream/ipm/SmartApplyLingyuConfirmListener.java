package com.dream.ipm;

import android.view.View;

import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.tmapply.SmartApplyLingyuFragment;
import com.dream.ipm.utils.SharedStorage;

import java.util.ArrayList;

/**
 * Stores the checked field and goes back to the apply screen. A new field clears the industry
 * chosen under the old one, since industries are listed per field.
 */
public class SmartApplyLingyuConfirmListener implements View.OnClickListener {
    private final SmartApplyLingyuFragment fragment;

    public SmartApplyLingyuConfirmListener(SmartApplyLingyuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ArrayList businesses = SmartApplyLingyuFragment.getBusinesses(fragment);
        if (businesses != null && businesses.size() > 0) {
            SmartApplyBusiness business = (SmartApplyBusiness) businesses.get(SmartApplyLingyuFragment.getCheckedIndex(fragment));
            if (business.getId() != SharedStorage.inst().getSmartApplyLingyu()) {
                SharedStorage.inst().setSmartApplyHangye(0);
            }
            SharedStorage.inst().setSmartApplyLingyu(business.getId());
        }
        fragment.getActivity().onBackPressed();
    }
}
