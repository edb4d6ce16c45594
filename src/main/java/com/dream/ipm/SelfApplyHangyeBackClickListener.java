package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.SelfApplyHangyeFragment;

/**
 * The industry picker's back button leaves without storing a choice.
 */
public class SelfApplyHangyeBackClickListener implements View.OnClickListener {
    private final SelfApplyHangyeFragment fragment;

    public SelfApplyHangyeBackClickListener(SelfApplyHangyeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
