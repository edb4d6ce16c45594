/*
 * Hosts OrderApplicantEditFragment in content_frame next to the action-bar fragment. On creation
 * it reads the applicant JSON and allowChooseType from the intent. The fields hold two sets of
 * region numbers (main and domestic), a postcode and an address-changed flag. onActivityResult
 * fills them from picker screens, then calls into the fragment so it can show them. Back presses
 * are handled in this order: action bar, child back stack, own back stack, then close.
 */
package com.dream.ipm.tmapplyagent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.AndroidBug5497Workaround;
import com.google.gson.Gson;

public class OrderApplicantEditActivity extends CustomBaseActivity {

    /**
     * Created with the activity so onActivityResult can call into it; onCreate places this same
     * instance in content_frame.
     */
    public OrderApplicantEditFragment applicantEditFragment = new OrderApplicantEditFragment();
    public NewApplicant newApplicant;
    /**
     * Region numbers from the picker request CHOOSE_CITY_REQUEST_CODE; 0 means none chosen.
     */
    public int province = 0;
    public int city = 0;
    public int area = 0;
    /**
     * Region numbers from a city pick under any other request code.
     */
    public int domesticProv = 0;
    public int domesticCity = 0;
    public int domesticArea = 0;
    /**
     * Postcode from the latest city pick of either kind; the two kinds share this one field.
     */
    public String code = "";
    /**
     * Read from the intent with a default of 1 when the extra is missing.
     */
    public int allowChooseType = 0;
    public boolean addressChange = false; //地区是否修改

    public static void startFragmentActivity(@NonNull Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, OrderApplicantEditActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so it must be one, and the result comes back through that
     * activity's onActivityResult.
     */
    public static void startFragmentActivityForResult(@NonNull Context context, @Nullable Bundle bundle, int reqCode) {

        Intent intent = new Intent(context, OrderApplicantEditActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, reqCode);

    }

    /**
     * Returns true when a step handled the press. The action bar is asked first, then the back
     * stack of the fragment in content_frame, then this activity's back stack. Only after those is
     * the activity finished.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null) {
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getChildFragmentManager().popBackStack();
                return true;
            }
        }
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        // Only a back that came from the action bar finishes the activity here, and it reports
        // RESULT_CANCELED to the caller.
        if (getActionBarFragment().isBackClicked()) {
            setResult(Activity.RESULT_CANCELED, null);
            finish();
            return true;
        }

        // Returning false lets onBackPressed fall through to the superclass handling.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code decides which region set a city pick fills. Missing extras leave 0, and
        // both branches set addressChange before telling the fragment.
        if (resultCode == CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE && requestCode == CommonApplicantActivity.CHOOSE_CITY_REQUEST_CODE) {
            province = data.getIntExtra("prov", 0);
            city = data.getIntExtra("city", 0);
            area = data.getIntExtra("area", 0);
            code = data.getStringExtra("code");
            addressChange = true;
            applicantEditFragment.setArea();
        } else if (resultCode == CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE) {
            domesticProv = data.getIntExtra("prov", 0);
            domesticCity = data.getIntExtra("city", 0);
            domesticArea = data.getIntExtra("area", 0);
            code = data.getStringExtra("code");
            addressChange = true;
            applicantEditFragment.setDomesticArea();
        } else if (resultCode == CommonApplicantActivity.CHOOSE_COUNTRY_RESULT_CODE) {
            String countryName = data.getStringExtra("countryName");
            String countryNameEn = data.getStringExtra("countryFull");
            applicantEditFragment.setCountry(countryName, countryNameEn);
        } else if (resultCode == CommonApplicantActivity.APPLICANT_CHOOSE_RESULT) {
            String applicantJson = data.getStringExtra("applicantChoose");
            Gson gson = new Gson();
            newApplicant = gson.fromJson(applicantJson, NewApplicant.class);

            applicantEditFragment.setApplicant(newApplicant);
        }
    }

    @Override
    public void onBackPressed() {
        // When backPressed handled the press there is nothing more to do.
        if (backPressed()) {

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the fragments are added, so the activity's layout adjusts for the soft
        // keyboard.
        AndroidBug5497Workaround.assistActivity(this);
        Intent intent = getIntent();
        String applicant = intent.getStringExtra("orderApplicant");
        allowChooseType = intent.getIntExtra("allowChooseType", 1);
        Gson gson = new Gson();
        // The applicant is parsed from the "orderApplicant" JSON before the fragment is attached,
        // so the fragment can read it through getNewApplicant.
        newApplicant = gson.fromJson(applicant, NewApplicant.class);

        // A single transaction fills both containers, with the edit fragment in content_frame and
        // mActionBarFragment in action_bar.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, applicantEditFragment)
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    public int getAllowChooseType() {
        return allowChooseType;
    }

    public OrderApplicantEditFragment getApplicantEditFragment() {
        return applicantEditFragment;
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

    public int getDomesticArea() {
        return domesticArea;
    }

    public int getDomesticCity() {
        return domesticCity;
    }

    public int getDomesticProv() {
        return domesticProv;
    }

    public NewApplicant getNewApplicant() {
        return newApplicant;
    }

    public int getProvince() {
        return province;
    }

    public boolean isAddressChange() {
        return addressChange;
    }

    public void setAddressChange(boolean addressChange) {
        this.addressChange = addressChange;
    }

    public void setAllowChooseType(int allowChooseType) {
        this.allowChooseType = allowChooseType;
    }

    public void setApplicantEditFragment(OrderApplicantEditFragment applicantEditFragment) {
        this.applicantEditFragment = applicantEditFragment;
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

    public void setDomesticArea(int domesticArea) {
        this.domesticArea = domesticArea;
    }

    public void setDomesticCity(int domesticCity) {
        this.domesticCity = domesticCity;
    }

    public void setDomesticProv(int domesticProv) {
        this.domesticProv = domesticProv;
    }

    public void setNewApplicant(NewApplicant newApplicant) {
        this.newApplicant = newApplicant;
    }

    public void setProvince(int province) {
        this.province = province;
    }
}
