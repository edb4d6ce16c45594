/*
 * Hosts a three-step province, city and area picker built from three fragments that are created
 * once in the constructor. The fragments write the chosen province, city and postcode into this
 * activity's fields through the setters, and later steps read them back through the getters. Each
 * step either advances via switchToFragment or returns a result to the caller and finishes.
 * onCreate places the action bar and the province step, and reads the no-limit flag from the
 * intent extras. Back presses unwind nested and activity back stacks before cancelling.
 */
package com.dream.ipm.usercenter.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class LocationChooseActivity extends CustomBaseActivity {

    /**
     * Intent extra key for whether the area step offers "no limit". When the key is missing, the
     * flag stays true.
     */
    public static final String KEY_WORD_NO_LIMIT = "NO_LIMIT";

    /**
     * Step ids understood by switchToFragment. They are also passed to BrandCityAdapter as its
     * display type.
     */
    public static final int FRAGMENT_TYPE_CITY = 1;
    public static final int FRAGMENT_TYPE_AREA = 2;

    public LocationProvChooseFragment provFragment;
    public LocationCityChooseFragment cityFragment;
    public LocationAreaChooseFragment areaFragment;

    /**
     * The selection shared by the fragments. The ints default to 0 until a fragment sets them.
     */
    public int prov;
    public int city;
    public int area;
    public String code;
    public boolean enableNoLimit;

    /**
     * The same three fragment instances are reused for every switch during this activity's life.
     * enableNoLimit starts true before onCreate reads the intent.
     */
    public LocationChooseActivity() {
        provFragment = new LocationProvChooseFragment();
        cityFragment = new LocationCityChooseFragment();
        areaFragment = new LocationAreaChooseFragment();
        enableNoLimit = true;
    }

    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, LocationChooseActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast throws. The chosen location comes back to it
     * through the fragments' setResult calls.
     */
    public static void startFragmentActivityForResult(Context context, Bundle args, int reqCode) {
        Intent intent = new Intent(context, LocationChooseActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        ((Activity) context).startActivityForResult(intent, reqCode);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Handling runs in order: the action bar handles it first, then the content fragment's child
     * back stack is popped if non-empty, then the activity's own back stack. Only after that, and
     * only if the action bar's back button was clicked, the picker closes. Returning false lets
     * onBackPressed fall through to the default behavior.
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
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        if (getActionBarFragment().isBackClicked()) {
            // RESULT_CANCELED with no data lets the caller tell that nothing was chosen.
            setResult(Activity.RESULT_CANCELED, null);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The province fragment is always the first step shown, and the navigation bar is hidden
        // for the whole picker.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, provFragment)
                .hide(mNavigationBarFragment)
                .commit();
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // A missing key keeps the default of true.
            enableNoLimit = args.getBoolean(KEY_WORD_NO_LIMIT, true);
        }
    }


    @Override
    public void switchToFragment(int fragmentId, Bundle args) {
        // The base class handles the switch first. Ids other than the city and area steps do
        // nothing further here.
        super.switchToFragment(fragmentId, args);
        switch (fragmentId) {
            case FRAGMENT_TYPE_CITY:
                replaceFragment(cityFragment, args);
                break;
            case FRAGMENT_TYPE_AREA:
                replaceFragment(areaFragment, args);
                break;
        }
    }

    public int getArea() {
        return area;
    }

    public int getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public int getProv() {
        return prov;
    }

    public boolean isEnableNoLimit() {
        return enableNoLimit;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnableNoLimit(boolean enableNoLimit) {
        this.enableNoLimit = enableNoLimit;
    }

    public void setProv(int prov) {
        this.prov = prov;
    }
}
