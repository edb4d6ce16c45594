package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnAgencyClientFragment;

/**
 * The "确定" button of WarnAgencyClientFragment's area dialog: lists the clients of the chosen
 * province (all provinces when none is chosen).
 */
public class AreaConfirmClickListener implements View.OnClickListener {
    private final WarnAgencyClientFragment fragment;

    public AreaConfirmClickListener(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WarnAgencyClientFragment.getAreaDialog(fragment).dismiss();
        WarnAgencyClientFragment.setCity(fragment, WarnAgencyClientFragment.getAreaAdapter(fragment).getCity());
        WarnAgencyClientFragment.callLoadClientList(fragment);
    }
}
