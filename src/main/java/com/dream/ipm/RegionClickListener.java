package com.dream.ipm;

import android.os.Bundle;
import android.view.View;

import com.dream.ipm.usercenter.invoicing.AddressEditActivity;
import com.dream.ipm.usercenter.invoicing.AddressEditFragment;
import com.dream.ipm.usercenter.personinfo.RegionActivity;

/**
 * The region row of the mailing address editor: picks province, city and area.
 */
public class RegionClickListener implements View.OnClickListener {
    private final AddressEditFragment fragment;

    public RegionClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showCountry", true);
        RegionActivity.startFragmentActivityForResult(AddressEditFragment.getHostContext(fragment), bundle,
                AddressEditActivity.CODE_CITY_SELECT);
    }
}
