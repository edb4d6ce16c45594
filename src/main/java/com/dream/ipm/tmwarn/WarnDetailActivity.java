/*
 * Hosts the warning-detail screens in one content frame. It picks the first fragment from the
 * Intent's "type" extra and swaps in others when switchToFragment is called. Each fragment field
 * is created once per activity instance, except the agency-status one, which is rebuilt on every
 * switch. A back press goes first to the action bar. Next, one entry is popped from the current
 * content fragment's child back stack, then one from the activity's back stack. Last, the activity
 * finishes if the action bar's back button was clicked.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class WarnDetailActivity extends CustomBaseActivity{
    /**
     * These values are read from the "type" extra in onCreate and passed to switchToFragment.
     */
    public final static int FRAGMENT_TYPE_WARN_BASIC_DETAIL = 1;

    public final static int FRAGMENT_TYPE_WARN_AGENCY_DETAIL = 2;

    public final static int FRAGMENT_TYPE_WARN_AGENCY_DATA = 3;

    public final static int FRAGMENT_TYPE_WARN_AGENCY_STATUS = 4;

    public final static int FRAGMENT_TYPE_WARN_AGENCY_CLIENT = 5;

    public final static int FRAGMENT_TYPE_WARN_ORG_DETAIL = 6;

    /**
     * The warning the older list (WarnListActivity) opened this screen for.
     */
    public static WarnListActivity.WarnBean warnBean;

    private WarnBasicDetailFragment basicDetailFragment = new WarnBasicDetailFragment();
    private WarnAgencyDetailFragment agencyDetailFragment = new WarnAgencyDetailFragment();
    private WarnAgencyDataFragment agencyDataFragment = new WarnAgencyDataFragment();
    private WarnAgencyStatusFragment agencyStatusFragment = new WarnAgencyStatusFragment();
    private WarnAgencyClientFragment agencyClientFragment = new WarnAgencyClientFragment();
    private WarnClientDetailFragment orgDetailFragment = new WarnClientDetailFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra behaves as the basic-detail type.
        int type = getIntent().getIntExtra("type",FRAGMENT_TYPE_WARN_BASIC_DETAIL);

        // Only the agency-status type opens agency detail first; any other value, including 6,
        // opens basic detail. Both branches also install the action bar and hide the navigation
        // bar inherited from CustomBaseActivity.
        if(type != FRAGMENT_TYPE_WARN_AGENCY_STATUS){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.action_bar, mActionBarFragment)
                    .replace(R.id.content_frame, basicDetailFragment)
                    .hide(mNavigationBarFragment)
                    .commit();
        }else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.action_bar, mActionBarFragment)
                    .replace(R.id.content_frame, agencyDetailFragment)
                    .hide(mNavigationBarFragment)
                    .commit();
        }
    }

    @Override
    public void switchToFragment(int type, Bundle bundle){
        // Types 1 and 2 have no case here, so switching to them does nothing.
        switch (type){
            case FRAGMENT_TYPE_WARN_AGENCY_DATA:
                replaceFragment(agencyDataFragment,bundle);
                break;
            case FRAGMENT_TYPE_WARN_AGENCY_STATUS:
                // A new instance replaces the field on each switch, unlike the other cases, which
                // pass the same fragment object to replaceFragment every time.
                agencyStatusFragment = new WarnAgencyStatusFragment();
                replaceFragment(agencyStatusFragment,bundle);
                break;
            case FRAGMENT_TYPE_WARN_AGENCY_CLIENT:
                replaceFragment(agencyClientFragment,bundle);
                break;
            case FRAGMENT_TYPE_WARN_ORG_DETAIL:
                replaceFragment(orgDetailFragment,bundle);
                break;
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressed(){
        // The platform default runs only when backPressed handled nothing.
        if(!backPressed()){
            super.onBackPressed();
        }
    }


    /**
     * Returns true when it consumed the press. Each press does at most one of the steps below.
     */
    public boolean backPressed(){
        // The action bar fragment gets the first chance to handle the press.
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The nested back stack of the fragment in content_frame is unwound before the activity's
        // own stack.
        if (contentFragment != null && contentFragment.getChildFragmentManager() != null &&
                contentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            contentFragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (getActionBarFragment().isBackClicked()) {
            setResult(RESULT_CANCELED, null);
            this.finish();
            return true;
        }
        return false;
    }


}
