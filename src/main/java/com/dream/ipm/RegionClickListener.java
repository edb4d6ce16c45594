package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.usercenter.invoicing.AddressEditActivity;
import com.dream.ipm.usercenter.invoicing.AddressEditFragment;
import com.dream.ipm.usercenter.personinfo.RegionActivity;

/**
 * The region row of the mailing address editor: picks province, city and area. On the professionals
 * list it picks the region the list is filtered by.
 */
public class RegionClickListener implements View.OnClickListener {
    private AddressEditFragment fragment;
    private ProfessionalsFragment professionalsFragment;

    public RegionClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    public RegionClickListener(ProfessionalsFragment fragment) {
        this.professionalsFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (professionalsFragment != null) {
            professionalsFragment.onClick(v);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCountry", true);
        RegionActivity.startFragmentActivityForResult(AddressEditFragment.getHostContext(fragment), bundle,
                AddressEditActivity.CODE_CITY_SELECT);
    }
}
