package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.SmartApplyLingyuFragment;

/**
 * The field picker's back button leaves without storing a choice.
 */
public class SmartApplyLingyuBackListener implements View.OnClickListener {
    private final SmartApplyLingyuFragment fragment;

    public SmartApplyLingyuBackListener(SmartApplyLingyuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
