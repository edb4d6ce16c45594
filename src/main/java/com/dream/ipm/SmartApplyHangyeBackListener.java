package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.SmartApplyHangyeFragment;

/**
 * The industry picker's back button leaves without storing a choice.
 */
public class SmartApplyHangyeBackListener implements View.OnClickListener {
    private final SmartApplyHangyeFragment fragment;

    public SmartApplyHangyeBackListener(SmartApplyHangyeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
