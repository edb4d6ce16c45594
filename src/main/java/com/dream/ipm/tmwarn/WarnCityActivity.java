package com.dream.ipm.tmwarn;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * 设置城市限制
 */
public class WarnCityActivity extends CustomBaseActivity{

    public static final int FRAGMENT_TYPE_WARN_CITY = 0x0001;

    private WarnProvinceFragment provinceFragment;
    private WarnCityFragment cityFragment;

    /**
     * These are kept on the activity so the chosen province and city outlive fragment replacement.
     * The province is also kept in the saved state, for a restored city list.
     */
    private String provinceName;
    private String cityName;

    /**
     * Both fragments are created once, so the same city fragment instance is reused each time it
     * is shown.
     */
    public WarnCityActivity() {
        provinceFragment = new WarnProvinceFragment();
        cityFragment = new WarnCityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content area starts on the province list unless it is being restored, and the
        // navigation bar fragment is hidden on this screen.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment);
        if (savedInstanceState == null) {
            transaction.replace(R.id.content_frame, provinceFragment);
        } else {
            // A restored city list returns the province chosen before the restore.
            provinceName = savedInstanceState.getString("provinceName");
        }
        transaction.hide(mNavigationBarFragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("provinceName", provinceName);
    }

    @Override
    public void switchToFragment(int type, Bundle bundle) {
        // Only FRAGMENT_TYPE_WARN_CITY is handled; any other type is ignored.
        if (type == FRAGMENT_TYPE_WARN_CITY) {
            replaceFragment(cityFragment, bundle);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when back was consumed. The action bar gets the first chance, then the content
     * fragment's child back stack, then the activity back stack. If none applies, the activity
     * finishes as cancelled only when the action bar back was clicked. Returning false leaves back
     * to the default handling.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null && fragment.getChildFragmentManager() != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (getActionBarFragment().isBackClicked()) {
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        }

        return false;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
