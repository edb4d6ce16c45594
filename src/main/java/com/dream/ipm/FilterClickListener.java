package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.view.ProfessionalsFragment;

/**
 * The sort tabs of ProfessionalsFragment: default (by weight), by good rate, by orders done, or by
 * price, whose direction flips at each tap. The list reloads in the new order.
 */
public class FilterClickListener implements View.OnClickListener {
    private final ProfessionalsFragment fragment;

    public FilterClickListener(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.radio_price) {
            ProfessionalsFragment.setOrderBy(fragment, "fprice");
            ProfessionalsFragment.callTogglePriceSort(fragment);
        } else {
            if (id == R.id.radio_comment) {
                ProfessionalsFragment.setOrderBy(fragment, "fgoodscale");
            } else if (id == R.id.radio_order) {
                ProfessionalsFragment.setOrderBy(fragment, "fordernum");
            } else {
                ProfessionalsFragment.setOrderBy(fragment, "fweight");
            }
            ProfessionalsFragment.setSortOrder(fragment, "desc");
        }
        ProfessionalsFragment.callReloadList(fragment);
    }
}
