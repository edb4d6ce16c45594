/*
 * Hosts the applicant screens in one activity that swaps fragments into a content frame. It opens
 * on editFragment when the launching intent carries "edit" as true, and on commonFragment
 * otherwise. The fragments share state held here: the chosen applicant, two sets of region ids, a
 * region code and an address-changed flag. Picker results arrive in onActivityResult, are stored
 * in those fields and then pushed into the current editFragment, while setImage routes uploaded
 * image urls to that fragment's applicant. Back presses unwind the nested and activity back stacks
 * before the activity finishes.
 */
package com.dream.ipm.usercenter.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.tmapplyagent.TmApplyAgentActivity;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.utils.AndroidBug5497Workaround;

public class CommonApplicantActivity extends CustomBaseActivity {

    // 【请求码】
    public static final int CHOOSE_COUNTRY_REQUEST_CODE = 10012;
    public static final int CHOOSE_CITY_REQUEST_CODE = 10021;
    /**
     * onActivityResult never compares against this code; a picker started with it that returns
     * CHOOSE_CITY_RESULT_CODE lands in the domestic branch because the request code is not
     * CHOOSE_CITY_REQUEST_CODE.
     */
    public static final int CHOOSE_DOMESTIC_CITY_REQUEST_CODE = 10022;
    public static final int APPLICANT_CHOOSE_REQUEST = 12305;

    // 【返回码】
    public static final int CHOOSE_COUNTRY_RESULT_CODE = 10011;
    public static final int CHOOSE_CITY_RESULT_CODE = 10020;
    public static final int APPLICANT_CHOOSE_RESULT = 12306;

    public static final String TEXT_CHINA = "中国大陆";
    public static final String TEXT_FOREIGN = "国外";
    public static final String TEXT_HONGKONG = "中国香港";
    public static final String TEXT_MACAO = "中国澳门";
    public static final String TEXT_TAIWAN = "中国台湾";

    public static final int BOOK_TYPE_CHINA = 1;
    public static final int BOOK_TYPE_FOREIGN = 2;
    public static final int BOOK_TYPE_TAIWAN = 3;
    public static final int BOOK_TYPE_HONGKONG = 4;
    public static final int BOOK_TYPE_MACAO = 5;

    public static final int FRAGMENT_TYPE_APPLICANT_EDIT = 1;
    public static final int FRAGMENT_TYPE_APPLICANT_LICENSE = 2;
    public static final int FRAGMENT_TYPE_APPLICANT_DETAIL = 3;

    /**
     * These values come back as the id passed to setImage, which only has cases for 1000 to 1004.
     */
    public static final int REQUEST_CODE_IMAGE_CHINA = 1000;
    public static final int REQUEST_CODE_LICENSE_ZH = 1001;
    public static final int REQUEST_CODE_LICENSE_EN = 1002;
    public static final int REQUEST_CODE_IDCARD_ZH = 1003;
    public static final int REQUEST_CODE_IDCARD_EN = 1004;
    public static final int REQUEST_CODE_PROXY = 1005;
    public static final int REQUEST_CODE_PROXY_STATEMENT = 1006;

    /**
     * Created along with the activity; editFragment is replaced on each switch to the edit page,
     * so callers must read the field rather than keep an old reference.
     */
    public CommonApplicantFragment commonFragment = new CommonApplicantFragment();
    public ApplicantEditFragment editFragment = new ApplicantEditFragment();
    public ApplicantLicenseImageFragment licenseImageFragment = new ApplicantLicenseImageFragment();
    public ApplicantDetailFragment detailFragment = new ApplicantDetailFragment();

    public NewApplicant applicant;

    /**
     * Region ids from the CHOOSE_CITY_REQUEST_CODE picker; they stay 0 until a result or setter
     * fills them, and onActivityResult also stores 0 when an extra is missing.
     */
    public int province = 0;
    public int city = 0;
    public int area = 0;

    /**
     * Second set of region ids, filled by any other request that returns CHOOSE_CITY_RESULT_CODE.
     */
    public int domesticProv = 0;
    public int domesticCity = 0;
    public int domesticArea = 0;

    /**
     * Shared by both address sets, so it holds the code of whichever city result arrived last.
     */
    public String code = "";

    /**
     * Set true by either city result and cleared only through setAddressChange.
     */
    public boolean addressChanged = false;

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CommonApplicantActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so passing another kind of Context throws
     * ClassCastException.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, CommonApplicantActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        // 替换Fragment
        if (getIntent().getBooleanExtra("edit", false)) {
            // Both branches put mActionBarFragment in the action bar slot; only the content
            // fragment differs.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.action_bar, mActionBarFragment)
                    .replace(R.id.content_frame, editFragment)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.action_bar, mActionBarFragment)
                    .replace(R.id.content_frame, commonFragment)
                    .commit();
        }
    }

    @Override
    public void initView() {
        hideActionBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check on CHOOSE_CITY_REQUEST_CODE must come before the plain result-code check, or
        // every city result would go to the domestic fields. For example, request 10022 with
        // result 10020 skips this branch and fills domesticProv, domesticCity and domesticArea.
        // Each of these branches reads extras from data directly, so a picker returning these
        // result codes must send an intent back.
        if (resultCode == CHOOSE_CITY_RESULT_CODE && requestCode == CHOOSE_CITY_REQUEST_CODE) {
            province = data.getIntExtra("prov", 0);
            city = data.getIntExtra("city", 0);
            area = data.getIntExtra("area", 0);
            code = data.getStringExtra("code");
            addressChanged = true;
            editFragment.setArea();
        } else if (resultCode == CHOOSE_CITY_RESULT_CODE) {
            domesticProv = data.getIntExtra("prov", 0);
            domesticCity = data.getIntExtra("city", 0);
            domesticArea = data.getIntExtra("area", 0);
            code = data.getStringExtra("code");
            addressChanged = true;
            editFragment.setDomesticArea();
        } else if (resultCode == CHOOSE_COUNTRY_RESULT_CODE) {
            String countryName = data.getStringExtra("countryName");
            String countryFull = data.getStringExtra("countryFull");
            editFragment.setCountry(countryName, countryFull);
        } else if (resultCode == TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE) {
            setResult(TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            finish();
        }
    }

    /**
     * 返回键监听
     */
    public boolean backPressed() {
        // Back handling runs in this order: the action bar fragment may consume the press first,
        // then the child back stack of the fragment in content_frame, then the activity's own
        // stack. After that, a back click reported by the action bar ends the activity with
        // RESULT_CANCELED. Returning false lets onBackPressed fall through to the default
        // behaviour.
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment uppderFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (uppderFragment != null && uppderFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            uppderFragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else {
            if (getActionBarFragment().isBackClicked()) {
                setResult(RESULT_CANCELED, null);
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 为Fragment换页
     */
    @Override
    public void switchToFragment(int fragmentType, Bundle bundle) {
        // The superclass handles the switch first; the cases below then choose which fragment
        // replaces the content.
        super.switchToFragment(fragmentType, bundle);
        switch (fragmentType) {
            case FRAGMENT_TYPE_APPLICANT_EDIT: // 申请表单填写
                // The edit page clears the shared applicant and builds a fresh fragment, so later
                // picker results and setImage calls reach the new instance rather than the old
                // one.
                applicant = null;
                editFragment = new ApplicantEditFragment();
                replaceFragment(editFragment, bundle);
                break;
            case FRAGMENT_TYPE_APPLICANT_LICENSE: // 证件图片页面
                replaceFragment(licenseImageFragment, bundle);
                break;
            case FRAGMENT_TYPE_APPLICANT_DETAIL: // 详情
                replaceFragment(detailFragment, bundle);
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

    public int getDomesticArea() {
        return domesticArea;
    }

    public int getDomesticCity() {
        return domesticCity;
    }

    public int getDomesticProv() {
        return domesticProv;
    }

    /**
     * The id picks which applicant field gets the url. 1000 and 1001 both set the qualification
     * image, for example id 1001 calls setApplicantQualification(url). Any id without a case, such
     * as 1005, leaves the applicant unchanged. The url goes to whatever applicant editFragment
     * currently holds.
     */
    public void setImage(int id, String url) {
        switch (id) {
            case REQUEST_CODE_IMAGE_CHINA: // 中国大陆证件
                editFragment.getApplicant().setApplicantQualification(url);
                break;
            case REQUEST_CODE_LICENSE_ZH: // 中文证书
                editFragment.getApplicant().setApplicantQualification(url);
                break;
            case REQUEST_CODE_LICENSE_EN: // 英文证书
                editFragment.getApplicant().setLicenseEnglishPic(url);
                break;
            case REQUEST_CODE_IDCARD_ZH: // 中文证件
                editFragment.getApplicant().setApplicantIdCardImg(url);
                break;
            case REQUEST_CODE_IDCARD_EN: // 英文证件
                editFragment.getApplicant().setIdCardEnglishPic(url);
                break;
        }
    }

    public int getProvince() {
        return province;
    }

    public NewApplicant getNewApplicant() {
        return applicant;
    }

    public boolean isAddressChange() {
        return addressChanged;
    }

    public void setAddressChange(boolean change) {
        addressChanged = change;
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

    public void setNewApplicant(NewApplicant applicant) {
        this.applicant = applicant;
    }

    public void setProvince(int province) {
        this.province = province;
    }
}
