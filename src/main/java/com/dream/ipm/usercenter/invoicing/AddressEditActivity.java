/*
 * Hosts the address edit screen. The constructor creates one AddressEditFragment, and onCreate
 * puts it in the layout next to the action bar fragment. The activity also carries a region pick
 * over to that fragment. onActivityResult stores the picked province, city and area ids and raises
 * reflushCity, and the fragment's onResume reads the ids and clears the flag, so each pick is
 * applied once. The fragment also seeds these ids from an address it is editing.
 */
package com.dream.ipm.usercenter.invoicing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class AddressEditActivity extends CustomBaseActivity {
    private int province = 0;
    private int city = 0;
    private int area = 0;
    private AddressEditFragment addressEditFragment;
    private boolean reflushCity = false;

    /**
     * Request code matched in onActivityResult; a launch for the region result must use it, or the
     * picked ids are ignored.
     */
    public static final int CODE_CITY_SELECT = 2323;

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The cast requires context to be an Activity; the result then comes back to that activity's
     * onActivityResult with requestCode.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    public AddressEditActivity() {
        addressEditFragment = new AddressEditFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.id_viewpager_root, mActionBarFragment)
                .replace(R.id.id_fragment_root,addressEditFragment)
                .commit();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras missing from the result fall back to 0, the same value the ids start with before
        // any region is known.
        if (requestCode == CODE_CITY_SELECT && resultCode == Activity.RESULT_OK) {
            province = data.getIntExtra("RegionActivity_PROVICE_ID", 0);
            city = data.getIntExtra("RegionActivity_CITY_ID", 0);
            area = data.getIntExtra("RegionActivity_COUNTRY_ID", 0);
            reflushCity = true;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public boolean isReflushCity() {
        return reflushCity;
    }

    public void setReflushCity(boolean reflushCity) {
        this.reflushCity = reflushCity;
    }
}
