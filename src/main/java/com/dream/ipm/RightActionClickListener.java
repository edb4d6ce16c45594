/*
 * When the class editor's add icon is tapped, ApplyGoodsEditActivity switches to the class chooser
 * fragment, which is told it was opened in the edit way.
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectEditFragment;

/**
 * The add icon of the class editor opens the class chooser.
 */
public class RightActionClickListener implements View.OnClickListener {
    private final BigProjectEditFragment fragment;

    public RightActionClickListener(BigProjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // Any way other than self makes the chooser's save replace the editor's classes and go
        // back, instead of storing them for the self apply flow.
        args.putString("way", "edit");
        ((ApplyGoodsEditActivity) fragment.getActivity()).switchToFragment(ApplyGoodsEditActivity.FRAGMENT_TYPE_BIG_PROJECT_CHOOSE, args);
    }
}
