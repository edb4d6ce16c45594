/*
 * Finishes WarnCityActivity with a result that carries the province already picked and a blank
 * city, after also blanking the activity's stored city name.
 */
package com.dream.ipm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dream.ipm.tmwarn.WarnCityActivity;
import com.dream.ipm.tmwarn.WarnCityFragment;

/**
 * The "不限" row of WarnCityFragment: returns the chosen province with no city.
 */
public class NoLimitClickListener implements View.OnClickListener {
    private final WarnCityFragment fragment;

    public NoLimitClickListener(WarnCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WarnCityActivity activity = (WarnCityActivity) fragment.getActivity();
        // The city is blanked both on the activity and in the returned extra, so the two agree.
        activity.setCityName("");
        Intent data = new Intent();
        data.putExtra("province", activity.getProvinceName());
        data.putExtra("city", "");
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
