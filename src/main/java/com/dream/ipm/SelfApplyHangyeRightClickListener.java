/*
 * Confirms the industry choice: the vid of the business at the fragment's selected index is saved
 * in SharedStorage, then the screen closes through onBackPressed.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.model.SelfApplyBusiness;
import com.dream.ipm.tmapply.SelfApplyHangyeFragment;
import com.dream.ipm.utils.SharedStorage;

import java.util.ArrayList;

/**
 * Stores the selected industry's vid and goes back.
 */
public class SelfApplyHangyeRightClickListener implements View.OnClickListener {
    private final SelfApplyHangyeFragment fragment;

    public SelfApplyHangyeRightClickListener(SelfApplyHangyeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ArrayList businesses = SelfApplyHangyeFragment.getBusinesses(fragment);
        // With no businesses loaded nothing is saved, but the screen still goes back.
        if (businesses != null && businesses.size() > 0) {
            SelfApplyBusiness business = (SelfApplyBusiness) businesses.get(SelfApplyHangyeFragment.getSelectedIndex(fragment));
            SharedStorage.inst().setSelfApplyHangye(business.getVid());
        }
        fragment.getActivity().onBackPressed();
    }
}
