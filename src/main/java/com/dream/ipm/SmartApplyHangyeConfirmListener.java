/*
 * Confirms the industry choice: it reads the fragment's business list and checked index, saves the
 * checked business id to shared storage, and then returns to the previous screen whether or not
 * anything was saved.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.model.SmartApplyBusiness;
import com.dream.ipm.tmapply.SmartApplyHangyeFragment;
import com.dream.ipm.utils.SharedStorage;

import java.util.ArrayList;

/**
 * Stores the checked industry and goes back to the apply screen.
 */
public class SmartApplyHangyeConfirmListener implements View.OnClickListener {
    private final SmartApplyHangyeFragment fragment;

    public SmartApplyHangyeConfirmListener(SmartApplyHangyeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ArrayList businesses = SmartApplyHangyeFragment.getBusinesses(fragment);
        if (businesses != null && businesses.size() > 0) {
            // The index is the one the item click listener stored; an index outside the list makes
            // get throw.
            SmartApplyBusiness business = (SmartApplyBusiness) businesses.get(SmartApplyHangyeFragment.getCheckedIndex(fragment));
            SharedStorage.inst().setSmartApplyHangye(business.getId());
        }
        fragment.getActivity().onBackPressed();
    }
}
