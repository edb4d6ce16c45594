/*
 * Clears the chosen province in the area dialog by setting the adapter's city to an empty string
 * and redrawing the list. The client list stays as it is until the confirm button is pressed.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmwarn.WarnAgencyClientFragment;

/**
 * The "重置" text of WarnAgencyClientFragment's area dialog: unmarks the chosen province.
 */
public class AreaResetClickListener implements View.OnClickListener {
    private final WarnAgencyClientFragment fragment;

    public AreaResetClickListener(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WarnAgencyClientFragment.getAreaAdapter(fragment).setCity("");
        WarnAgencyClientFragment.getAreaAdapter(fragment).notifyDataSetChanged();
    }
}
