package com.dream.ipm;

import android.view.MotionEvent;
import android.view.View;

import com.dream.ipm.tmapply.UserBigProjectFragment;

/**
 * Touching the dim overlay closes the chosen-classes panel and consumes the touch, so the list
 * underneath never gets it.
 */
public class BlackViewTouchListener implements View.OnTouchListener {
    private final UserBigProjectFragment fragment;

    public BlackViewTouchListener(UserBigProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.carContainer.setVisibility(View.GONE);
        fragment.blackView.setVisibility(View.GONE);
        return true;
    }
}
