/*
 * From the class chooser, ApplyGoodsEditActivity switches to the Nice search fragment, passing the
 * chooser's own way along.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectChooseFragment;

/**
 * The search icon of the class chooser opens the Nice search.
 */
public class RightViewClickListener implements View.OnClickListener {
    private final BigProjectChooseFragment fragment;

    public RightViewClickListener(BigProjectChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // The chooser's way, such as self or edit, is handed to the search unchanged.
        args.putString("way", BigProjectChooseFragment.getWay(fragment));
        ((ApplyGoodsEditActivity) fragment.getActivity()).switchToFragment(ApplyGoodsEditActivity.FRAGMENT_TYPE_NICE_SEARCH, args);
    }
}
