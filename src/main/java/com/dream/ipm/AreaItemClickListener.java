/*
 * Marks a tapped province in the area dialog without applying it yet. The province at the tapped
 * position is stored in the area adapter and the list is redrawn; clients are loaded only when the
 * confirm button is pressed.
 */
package com.dream.ipm;

import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmwarn.WarnAgencyClientFragment;

/**
 * A province of WarnAgencyClientFragment's area dialog: marks it as the chosen one.
 */
public class AreaItemClickListener implements AdapterView.OnItemClickListener {
    private final WarnAgencyClientFragment fragment;

    public AreaItemClickListener(WarnAgencyClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes the fragment's area list directly, so that list has to be
        // the one the adapter draws.
        String province = WarnAgencyClientFragment.getAreaList(fragment).get(position).getProvince();
        WarnAgencyClientFragment.getAreaAdapter(fragment).setCity(province);
        WarnAgencyClientFragment.getAreaAdapter(fragment).notifyDataSetChanged();
    }
}
