/*
 * Finishes WarnCityActivity with the tapped city. The city name is stored on the activity first.
 * Then an OK result carrying the activity's province name under "province" and the city name under
 * "city" is set, and the activity closes.
 */
package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.model.WarnCity;
import com.dream.ipm.tmwarn.WarnCityActivity;
import com.dream.ipm.tmwarn.WarnCityFragment;

/**
 * A city of WarnCityFragment's list: returns the chosen province and city to the add-monitor form.
 */
public class CityItemClickListener implements AdapterView.OnItemClickListener {
    private final WarnCityFragment fragment;

    public CityItemClickListener(WarnCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the fragment's city list directly, so that list must be in the same
        // order the AdapterView shows.
        WarnCity city = (WarnCity) WarnCityFragment.getCities(fragment).get(position);
        WarnCityActivity activity = (WarnCityActivity) fragment.getActivity();
        activity.setCityName(city.getName());
        Intent data = new Intent();
        data.putExtra("province", activity.getProvinceName());
        data.putExtra("city", city.getName());
        // The result must be set before finish() for the calling screen to receive it.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
