/*
 * Hosts the fragments of the order-edit flow and holds the order state they share: the trademark
 * name, the project list, the applicant, the region codes, the file values and two change flags.
 * The fragments read and write that state through the public fields and the getters and setters.
 * onCreate parses the intent's JSON into the project list and the applicant, then shows the
 * confirm fragment together with the action bar fragment. onActivityResult updates the state from
 * the results of child activities, and back presses unwind nested fragment stacks before the
 * activity closes.
 */
package com.dream.ipm.tmapplyagent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.AndroidBug5497Workaround;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class AgentOrderEditActivity extends CustomBaseActivity {

    /**
     * When this result code arrives, the projects are reloaded from SharedStorage rather than from
     * the result intent.
     */
    public static final int ORDER_GOODS_EDIT_RESULT = 1423;
    public static final int ORDER_GOODS_EDIT_REQUEST = 1424;

    /**
     * Fragment ids accepted by switchToFragment; any other id does nothing beyond the base class
     * call.
     */
    public static final int FRAGMENT_TYPE_AGENT_CONFIRM_ORDER = 2423;
    public static final int FRAGMENT_TYPE_CHOOSE_ORDER_APPLICANT = 2424;
    public static final int FRAGMENT_TYPE_EDIT_TM_IMAGE = 2425;
    public static final int FRAGMENT_TYPE_EDIT_TM_NAME = 2426;
    public static final int FRAGMENT_TYPE_EDIT_ORDER_FILE = 2427;
    /**
     * Each fragment is created once and reused on every switch, except applicantChooseFragment,
     * which switchToFragment replaces with a new instance each time.
     */
    public AgentOrderApplicantFragment applicantFragment = new AgentOrderApplicantFragment();
    public AgentOrderConfirmFragment confirmFragment = new AgentOrderConfirmFragment();
    public OrderApplicantChooseFragment applicantChooseFragment = new OrderApplicantChooseFragment();
    public TmApplyImageFragment tmImageFragment = new TmApplyImageFragment();

    public AgentOrderTmNameEditFragment tmNameEditFragment = new AgentOrderTmNameEditFragment();
    public AgentOrderFileEditFragment fileEditFragment = new AgentOrderFileEditFragment();

    /**
     * Set from the intent in onCreate or from an applicant-choose result; on both paths
     * companyChose is set to true.
     */
    public NewApplicant applicant;
    public String name;
    public ArrayList<OrderProject> orderProjects;
    /**
     * Region values default to 0 and code defaults to ""; a city-choose result overwrites all four
     * and sets addressChange.
     */
    public int province = 0;
    public int city = 0;
    public int area = 0;
    public String code = "";
    public String proxyFile, priorityFile;
    public boolean addressChange = false;
    public boolean companyChose = false;

    /**
     * Checks in order: the action bar fragment, then the content fragment's child back stack, then
     * the activity back stack, then an action-bar back click; a true result means the press was
     * consumed, and false lets onBackPressed fall through to the default handling.
     */
    public boolean backPressed() {

        //actionBar back button clicked
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        // The content fragment's child stack is popped before the activity stack, so a nested
        // screen closes before its parent fragment.
        Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        //pop the content fragment's own back stack first
        if (contentFragment != null && contentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            contentFragment.getChildFragmentManager().popBackStack();
            return true;
        }

        //then the activity's fragment back stack
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        //not handle, return false will close current activity;
        if (getActionBarFragment().isBackClicked()) {

            setResult(Activity.RESULT_CANCELED, null);
            AgentOrderEditActivity.this.finish();
            return true;
        }
        return false;

    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    /**
     * Prices by goods count: null items give 0, up to 10 goods give 320, and each item beyond 10
     * adds 32; for example, 12 goods give 320 + 32 * 2 = 384.
     */
    public double getProjectPrice(OrderProject project) {
        double projectPrice = 0;
        ArrayList<OrderGoods> goods = project.getItems();
        if (goods != null) {
            if (goods.size() <= 10) {
                projectPrice = 320;
            } else {
                projectPrice = 320 + 32 * (goods.size() - 10);
            }
        }
        return projectPrice;
    }

    /**
     * Sums the project prices; orderProjects must be non-null here, or the size call throws
     * NullPointerException.
     */
    public double getTotalPrice() {
        double totalPrice = 0;
        for (int n = 0; n < orderProjects.size(); n++) {
            totalPrice += getProjectPrice(orderProjects.get(n));
        }
        return totalPrice;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode alone and ignores requestCode; every branch except the
        // goods-edit one reads extras, so data must be non-null.
        if (resultCode == CommonApplicantActivity.CHOOSE_CITY_RESULT_CODE) {
            province = data.getIntExtra("prov", 0);
            city = data.getIntExtra("city", 0);
            area = data.getIntExtra("area", 0);
            // getStringExtra returns null when the extra is absent, so code can become null here
            // despite its "" default.
            code = data.getStringExtra("code");
            applicantFragment.setArea();
            addressChange = true;
        } else if (resultCode == CommonApplicantActivity.CHOOSE_COUNTRY_RESULT_CODE) {
            String s = data.getStringExtra("countryName");
            String sf = data.getStringExtra("countryFull");
            applicantFragment.setCountry(s, sf);
        } else if (resultCode == CommonApplicantActivity.APPLICANT_CHOOSE_RESULT) {
            String applicantChoose = data.getStringExtra("applicantChoose");
            Gson gson = new Gson();
            applicant = gson.fromJson(applicantChoose, NewApplicant.class);
            // For bookType 1 with an empty street, the applicant address is copied into the
            // street; onCreate applies the same rule.
            if (applicant.getBookType() == 1 && Util.isNullOrEmpty(applicant.getStreet()) && !Util.isNullOrEmpty(applicant.getApplicantAddress())) {
                applicant.setStreet(applicant.getApplicantAddress());
            }
            companyChose = true;
        } else if (resultCode == ORDER_GOODS_EDIT_RESULT) {
            // Replaces the whole project list with the JSON stored in SharedStorage.
            String json = SharedStorage.inst().getSelfApplyProjects();
            Gson gson = new Gson();
            orderProjects = gson.fromJson(json, new TypeToken<ArrayList<OrderProject>>() {
            }.getType());

        }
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
        AndroidBug5497Workaround.assistActivity(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        String goodsInfo = intent.getStringExtra("goodsInfo");
        Gson gson = new Gson();
        // Gson returns null for a null string, so a missing goodsInfo extra leaves orderProjects
        // null.
        orderProjects = gson.fromJson(goodsInfo, new TypeToken<ArrayList<OrderProject>>() {
        }.getType());
        String applicantChoose = intent.getStringExtra("applicantChoose");
        if (applicantChoose != null) {
            applicant = gson.fromJson(applicantChoose, NewApplicant.class);
            if (applicant.getBookType() == 1 && Util.isNullOrEmpty(applicant.getStreet()) && !Util.isNullOrEmpty(applicant.getApplicantAddress())) {
                applicant.setStreet(applicant.getApplicantAddress());
            }
            companyChose = true;
        }
        // Sets up the initial screen: the confirm fragment in content_frame and the shared action
        // bar fragment in action_bar, in one transaction.
        getSupportFragmentManager().
                beginTransaction()
                .replace(R.id.content_frame, confirmFragment)
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
    }

    @Override
    public void switchToFragment(int fragmentId, Bundle data) {
        // The base class handles the id first; the switch then replaces the content with the
        // matching fragment and passes data along.
        super.switchToFragment(fragmentId, data);
        switch (fragmentId) {
            case FRAGMENT_TYPE_AGENT_CONFIRM_ORDER:
                replaceFragment(confirmFragment, data);
                break;
            case FRAGMENT_TYPE_CHOOSE_ORDER_APPLICANT:
                // A new instance keeps nothing from the previous visit to the choose screen.
                applicantChooseFragment = new OrderApplicantChooseFragment();
                replaceFragment(applicantChooseFragment, data);
                break;
            case FRAGMENT_TYPE_EDIT_TM_IMAGE:
                replaceFragment(tmImageFragment, data);
                break;
            case FRAGMENT_TYPE_EDIT_TM_NAME:
                replaceFragment(tmNameEditFragment, data);
                break;
            case FRAGMENT_TYPE_EDIT_ORDER_FILE:
                replaceFragment(fileEditFragment, data);
                break;
            default:
                break;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<OrderProject> getOrderProjects() {
        return orderProjects;
    }

    public void setOrderProjects(ArrayList<OrderProject> orderProjects) {
        this.orderProjects = orderProjects;
    }

    public NewApplicant getNewApplicant() {
        return applicant;
    }

    public void setNewApplicant(NewApplicant applicant) {
        this.applicant = applicant;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProxyFile() {
        return proxyFile;
    }

    public void setProxyFile(String proxyFile) {
        this.proxyFile = proxyFile;
    }

    public String getPriorityFile() {
        return priorityFile;
    }

    public void setPriorityFile(String priorityFile) {
        this.priorityFile = priorityFile;
    }

    public boolean isAddressChange() {
        return addressChange;
    }

    public void setAddressChange(boolean addressChange) {
        this.addressChange = addressChange;
    }

    public boolean isCompanyChose() {
        return companyChose;
    }

    public void setCompanyChose(boolean companyChose) {
        this.companyChose = companyChose;
    }
}
