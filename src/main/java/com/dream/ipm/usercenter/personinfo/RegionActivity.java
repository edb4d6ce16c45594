/*
 * Runs the region picker and returns the choice to its caller. onCreate reads the isNotLimit and
 * showCountry options and shows ProvinceFragment. The list fragments call the
 * NationFragment.IRegionSelect callbacks, which store each level's name and id in fields, and
 * switchToFragment opens the next level. Picking a city finishes with a result unless showCountry
 * is set; in that case picking a county finishes it. finishWithResult packs the fields under the
 * REGOIN_TYPE_* keys that PersonInfoActivity reads back.
 */
package com.dream.ipm.usercenter.personinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class RegionActivity extends CustomBaseActivity implements NationFragment.IRegionSelect {
    /**
     * Request code the caller matches in onActivityResult to recognise a region result.
     */
    public final static int REQ_CODE_SELECT_REGION = 0x00001034;
    public final static String REGOIN_TYPE_NATION = "RegionActivity_NATION";
    public final static String REGOIN_TYPE_PROVICE = "RegionActivity_PROVICE";
    public final static String REGOIN_TYPE_PROVICE_ID = "RegionActivity_PROVICE_ID";
    public final static String REGOIN_TYPE_CITY = "RegionActivity_CITY";
    public final static String REGOIN_TYPE_CITY_ID = "RegionActivity_CITY_ID";
    public final static String REGOIN_TYPE_COUNTRY = "RegionActivity_COUNTRY";
    public final static String REGOIN_TYPE_COUNTRY_ID = "RegionActivity_COUNTRY_ID";

    /**
     * Level constants passed to switchToFragment and to RegionAdapter.
     */
    public static final int FRAGMENT_TYPE_NATION = 16; //国家
    public static final int FRAGMENT_TYPE_COUNTRY = 3; //县
    public static final int FRAGMENT_TYPE_PROVICE = 17; //省
    public static final int FRAGMENT_TYPE_CITY = 18; //市
    public static final String FRAGMENT_TYPE_REGION_PASS_OBJECT = "RegionActivity_PASS_OBJECT";

    /**
     * Used as class tokens in switchToFragment; provinceFragment is also the first content
     * fragment.
     */
    public ProvinceFragment provinceFragment = new ProvinceFragment();
    public CityFragment cityFragment = new CityFragment();
    public CountryFragment countryFragment = new CountryFragment();

    /**
     * Selection state filled by the select callbacks. Ids stay 0 until set, and PersonInfoActivity
     * drops a result whose province or city id is not above 0.
     */
    public String nation;
    public String province;
    public String city;
    public String country;

    public int provinceId;
    public int cityId;
    public int countryId;
    /**
     * Read from the extras in onCreate; notLimit is only stored here and exposed through its
     * getter.
     */
    public boolean notLimit = false;
    public boolean showCountry = false;

    public static void startFragmentActivity(Context context,
                                             Bundle arguments) {
        Intent intent = new Intent(context, RegionActivity.class);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        context.startActivity(intent);
    }

    public static void startFragmentActivityForResult(Context context, Bundle arguments,
                                                      int requestCode) {
        Intent intent = new Intent(context, RegionActivity.class);

        if (arguments != null) {
            intent.putExtras(arguments);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Same unwinding order as PersonInfoActivity.backPressed, but the final back-click case
     * returns the current selection with RESULT_OK instead of just finishing.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null &&
                getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        if (getActionBarFragment().isBackClicked() == false) {
            return false;
        } else {
            finishWithResult();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys leave both options false.
            notLimit = bundle.getBoolean("isNotLimit");
            showCountry = bundle.getBoolean("showCountry", false);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment).replace(R.id.content_frame, provinceFragment)
                .hide(mNavigationBarFragment).commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        mActionBarFragment.setTitle("地区");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every call ends with RESULT_OK, even when fields are empty. Without showCountry the county
     * is sent as empty with id 0, so a county chosen earlier is not returned.
     */
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(REGOIN_TYPE_NATION, nation);
        intent.putExtra(REGOIN_TYPE_PROVICE, province);
        intent.putExtra(REGOIN_TYPE_CITY, city);

        intent.putExtra(REGOIN_TYPE_PROVICE_ID, provinceId);
        intent.putExtra(REGOIN_TYPE_CITY_ID, cityId);
        if (showCountry) {
            intent.putExtra(REGOIN_TYPE_COUNTRY, country);
            intent.putExtra(REGOIN_TYPE_COUNTRY_ID, countryId);
        }
        else {
            intent.putExtra(REGOIN_TYPE_COUNTRY, "");
            intent.putExtra(REGOIN_TYPE_COUNTRY_ID, 0);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public boolean isShowCountry() {
        return showCountry;
    }

    public void setShowCountry(boolean showCountry) {
        this.showCountry = showCountry;
    }

    @Override
    public void onNationSelect(String nation) {
        this.nation = nation;
    }

    @Override
    public void onProviceSelect(String province, int provinceId) {
        this.province = province;
        this.provinceId = provinceId;
    }

    @Override
    public void onCitySelect(String city, int cityId) {
        this.city = city;
        this.cityId = cityId;
        // With showCountry the picker waits for onCountySelect; otherwise the city completes the
        // pick.
        if (showCountry)
            return;
        finishWithResult();
    }

    @Override
    public void onCountySelect(String county, int countyId) {
        this.country = county;
        this.countryId = countyId;
        // The county is the last level, so this always finishes.
        finishWithResult();
    }

    @Override
    public void onAutoLocationSelect(String country, String city) {

    }

    /**
     * Each call adds a content fragment of the matching class with data as its arguments. Unknown
     * types are ignored.
     */
    @Override
    public void switchToFragment(int fragmentType, Bundle data) {
        switch (fragmentType) {
            case FRAGMENT_TYPE_PROVICE:
                addContentFragment(provinceFragment.getClass(), data);
                break;
            case FRAGMENT_TYPE_CITY:
                addContentFragment(cityFragment.getClass(), data);
                break;
            case FRAGMENT_TYPE_COUNTRY:
                addContentFragment(countryFragment.getClass(), data);
                break;
        }
    }

    public boolean isNotLimit() {
        return notLimit;
    }

    public void setNotLimit(boolean notLimit) {
        this.notLimit = notLimit;
    }
}
