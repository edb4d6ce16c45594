package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.NiceSearchFragment;

/**
 * The back button of the Nice search returns to the class chooser.
 */
public class NiceSearchBackClickListener implements View.OnClickListener {
    private final NiceSearchFragment fragment;

    public NiceSearchBackClickListener(NiceSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
