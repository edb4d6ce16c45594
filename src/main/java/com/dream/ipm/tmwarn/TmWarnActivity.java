/*
 * Hosts the trademark-warning screens. It starts with TmWarnFragment in the content frame and
 * swaps in an add, type, applicant or list fragment when a child calls switchToFragment with a
 * FRAGMENT_TYPE constant. It also holds the filter state (province, city, types, applications,
 * keyword) that those fragments share through the getters and setters. TmWarnFragment resets most
 * of that state on each resume. Back presses go through backPressed before the platform default
 * runs.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

import java.util.ArrayList;

public class TmWarnActivity extends CustomBaseActivity {

    /**
     * Screen keys for switchToFragment; values 1 to 4 coincide with the WARN_TYPE constants below.
     */
    public static final int FRAGMENT_TYPE_ADD_WARN_ALL_LIBRARY = 1;
    public static final int FRAGMENT_TYPE_ADD_WARN_FIRST_NOTICE = 2;
    public static final int FRAGMENT_TYPE_ADD_WARN_RENEWABLE = 3;
    public static final int FRAGMENT_TYPE_ADD_WARN_AGENCY = 4;
    public static final int FRAGMENT_TYPE_WARN_NICE_TYPE = 5;
    public static final int FRAGMENT_TYPE_WARN_APPLICANT = 6;
    public static final int FRAGMENT_TYPE_WARN_LIST = 7;


    public static final int WARN_TYPE_ALL = 1;
    public static final int WARN_TYPE_NOTICE = 2;
    public static final int WARN_TYPE_RENEWABLE = 3;
    public static final int WARN_TYPE_AGENCY = 4;
    public static final int SELECTE_CITY_REQUEST_CODE = 101;

    /**
     * Each screen is built once and reused on every switch, except the list fragment, which
     * switchToFragment replaces with a new instance each time.
     */
    private TmWarnFragment tmWarnFragment = new TmWarnFragment();
    private AddAgencyWarnFragment addAgencyWarnFragment = new AddAgencyWarnFragment();
    private AddAllLibraryWarnFragment addAllLibraryWarnFragment = new AddAllLibraryWarnFragment();
    private AddFirstNoticeWarnFragment addFirstNoticeWarnFragment = new AddFirstNoticeWarnFragment();
    private AddRenewableWarnFragment addRenewableWarnFragment = new AddRenewableWarnFragment();

    private TmWarnListFragment tmWarnListFragment = new TmWarnListFragment();

    private WarnNiceTypeFragment warnNiceTypeFragment = new WarnNiceTypeFragment();
    private WarnApplicantChooseFragment warnApplicantChooseFragment = new WarnApplicantChooseFragment();

    /**
     * Shared filter state. TmWarnFragment.onResume puts province, city, types and applications
     * back to these starting values but leaves applyNameKeyword as it is.
     */
    private String province = "北京市";
    private String city = "";
    private ArrayList<String> types = null;
    private ArrayList<String> applications = null;
    private String applyNameKeyword = "";

    /**
     * The applicants chosen on the older company pickers (CompanyListActivity) and whether their
     * names are Chinese (CompanyActivity); the older warning list reads them back.
     */
    public static ArrayList<String> companyName = new ArrayList<String>();
    public static int isChinese = 1;

    /**
     * One applicant of an older warning (WarnListActivity.WarnBean).
     */
    public static class CompanyBean {
        private String name;

        public String getName() {
            return name;
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // One transaction puts the base class's action bar fragment and the warning home fragment
        // into their containers and hides the navigation bar fragment, so the first screen shows
        // without it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, tmWarnFragment)
                .hide(mNavigationBarFragment)
                .commit();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void switchToFragment(int type, Bundle args) {
        // The base class runs first. A type with no case here is left to it alone, and args pass
        // unchanged to the chosen fragment.
        super.switchToFragment(type, args);
        switch (type) {
            case FRAGMENT_TYPE_ADD_WARN_ALL_LIBRARY:
                replaceFragment(addAllLibraryWarnFragment, args);
                break;
            case FRAGMENT_TYPE_ADD_WARN_FIRST_NOTICE:
                replaceFragment(addFirstNoticeWarnFragment, args);
                break;
            case FRAGMENT_TYPE_ADD_WARN_RENEWABLE:
                replaceFragment(addRenewableWarnFragment, args);
                break;
            case FRAGMENT_TYPE_ADD_WARN_AGENCY:
                replaceFragment(addAgencyWarnFragment, args);
                break;
            case FRAGMENT_TYPE_WARN_NICE_TYPE:
                // The title is set on the reused fragment before it is shown again.
                warnNiceTypeFragment.changeWarnTypeTitle();
                replaceFragment(warnNiceTypeFragment, args);
                break;
            case FRAGMENT_TYPE_WARN_APPLICANT:
                replaceFragment(warnApplicantChooseFragment, args);
                break;
            case FRAGMENT_TYPE_WARN_LIST:
                // A new instance each time means nothing held by an earlier list fragment object
                // carries over.
                tmWarnListFragment=new TmWarnListFragment();
                replaceFragment(tmWarnListFragment, args);
                break;
        }
    }

    /**
     * 当用户按下返回键时，处理返回事件，获取当前fragment或activity移除,若没有可退栈则直接退出。
     */
    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * Returns true once a step consumes the press, tried in this order: the action bar's own
     * handling, the child back stack of the fragment in content_frame, the activity's back stack,
     * and finally, if the action bar reports a back click, finishing with RESULT_CANCELED.
     * Example: with empty child stacks and one activity entry, that entry pops and true is
     * returned. With every stack empty and no action bar click, false lets onBackPressed fall to
     * the default.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) { //ActionBar单独处理返回
            return true;
        } else {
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
        }
        return false;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ArrayList<String> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    public ArrayList<String> getApplications() {
        return applications;
    }

    public void setApplications(ArrayList<String> applications) {
        this.applications = applications;
    }

    public String getApplyNameKeyword() {
        return applyNameKeyword;
    }

    public void setApplyNameKeyword(String applyNameKeyword) {
        this.applyNameKeyword = applyNameKeyword;
    }


}
