package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnAgencyClientFragment;

/**
 * The "地区" text of the action bar over WarnAgencyClientFragment: opens the area dialog.
 */
public class TitleRightClickListener implements View.OnClickListener {
    private final WarnAgencyClientFragment fragment;

    public TitleRightClickListener(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WarnAgencyClientFragment.callShowAreaDialog(fragment);
    }
}
