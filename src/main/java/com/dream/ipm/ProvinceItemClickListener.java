/*
 * Looks up the tapped province by its position in the fragment's list and stores its name on
 * WarnCityActivity. It then switches that activity to the city list, passing the province id under
 * "province".
 */
package com.dream.ipm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.WarnCity;
import com.dream.ipm.tmwarn.WarnCityActivity;
import com.dream.ipm.tmwarn.WarnProvinceFragment;

/**
 * A province of WarnProvinceFragment's list: keeps its name and shows its cities.
 */
public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    private final WarnProvinceFragment fragment;

    public ProvinceItemClickListener(WarnProvinceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WarnCity province = (WarnCity) WarnProvinceFragment.getCities(fragment).get(position);
        WarnCityActivity activity = (WarnCityActivity) fragment.getActivity();
        // The name is set before the switch, so the activity already holds it when the city list
        // appears.
        activity.setProvinceName(province.getName());
        Bundle bundle = new Bundle();
        bundle.putInt("province", province.getId());
        activity.switchToFragment(WarnCityActivity.FRAGMENT_TYPE_WARN_CITY, bundle);
    }
}
