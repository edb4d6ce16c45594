package com.dream.ipm;

import android.view.View;

import com.dream.ipm.home.view.ProfessionalsFragment;

/**
 * An agent kind chosen in ProfessionalsFragment's list of kinds (its tag is the index of the name):
 * the list shows agents of that kind, with no business attribute chosen.
 */
public class ServiceMenuClickListener implements View.OnClickListener {
    private final ProfessionalsFragment fragment;

    public ServiceMenuClickListener(ProfessionalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        ProfessionalsFragment.setServiceType(fragment, index + 1);
        ProfessionalsFragment.setBusinessMin(fragment, -1);
        ProfessionalsFragment.callLoadProfessionals(fragment);
        ProfessionalsFragment.setHeaderView(fragment, null);
        if (index + 1 == ProfessionalsFragment.SERVICE_TYPE.Patent.ordinal()) {
            ProfessionalsFragment.callShowBusinessMenu(fragment);
        }
    }
}
