/*
 * Lets the user pick a region and returns the province and city as the activity result, under the
 * extras RegionActivity_PROVICE and RegionActivity_CITY. Choosing a province only records it in a
 * field. Choosing a city, or an auto-located city, returns RESULT_OK with that pair and finishes.
 * Choosing a county finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.dream.ipm.profession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.personinfo.RegionActivity;

public class CitySelectActivity extends RegionActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title is restored whenever the activity comes back to the
        // front.
        mActionBarFragment.setTitle("地区");

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * context must be an Activity because of the cast, and the result arrives in that activity's
     * onActivityResult under requestCode.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, CitySelectActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }


    /**
     * Back handling tries, in order, the action bar fragment, the child back stack of the fragment
     * in content_frame, this activity's back stack, then finishing if the action bar back was
     * clicked. Returning false leaves the press unhandled.
     */
    @Override
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (null != fragment && null != fragment.getChildFragmentManager()) {
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getChildFragmentManager().popBackStack();
                return true;
            }
        }


        if (null != getSupportFragmentManager() && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        if (getActionBarFragment().isBackClicked()) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onCountySelect(String county, int type) {
        finish();
    }

    @Override
    public void onAutoLocationSelect(String province, String city) {
        // A city text containing 定位 is ignored, and the activity stays open.
        if(city.indexOf("定位")==-1){
            this.province = province;
            Intent intent = new Intent();
            intent.putExtra("RegionActivity_PROVICE", this.province);
            intent.putExtra("RegionActivity_CITY", city);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Null until a province is selected; onCitySelect sends whatever is stored, so a city picked
     * first goes back with a null province.
     */
    private String province;

    @Override
    public void onProviceSelect(String proviceName, int provicePosition) {
        province = proviceName;
    }

    @Override
    public void onCitySelect(String cityName, int provincePosition) {
        Intent intent = new Intent();
        intent.putExtra("RegionActivity_PROVICE", province);
        intent.putExtra("RegionActivity_CITY", cityName);

        this.setResult(RESULT_OK, intent);
        finish();
    }
}
