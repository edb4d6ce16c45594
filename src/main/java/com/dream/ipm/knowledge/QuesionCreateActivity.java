/*
 * A host activity that shows whichever BaseFragment subclass is named in its start intent, below a
 * shared action bar fragment. It also holds the business and service choices made by its
 * fragments. The static start methods put the fragment class and extras in the intent, and
 * onCreate reads the class back and installs it with setContentFragment. Back presses go through
 * backPressed, which gives the action bar fragments, then the content fragment's child back stack,
 * then the activity back stack a chance before finishing with RESULT_OK. Results from started
 * activities are passed on to every attached fragment that implements OnActivityResultHandler.
 */
package com.dream.ipm.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;

import java.util.List;

public class QuesionCreateActivity extends CustomBaseActivity {

    /**
     * Gives a fragment the Bundle stored under TAG in the result intent, or null when no intent
     * came back.
     */
    public interface OnActivityResultHandler {
        public void onActivityResult(int requestCode, int resultCode, Bundle data);
    }

    /**
     * Also the key of the Bundle extra read in onActivityResult.
     */
    public static final String TAG = "QuesionCreateActivity";
    /**
     * Label used until setBusiness stores a chosen business.
     */
    private String business = "选择";

    private int serviceId;
    private int businessId;

    /**
     * Request code for choosing a business; 0x1201 is 4609 in decimal.
     */
    public static int REQ_CODE_BUSINESS_SELECT = 0x1201;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidFinishActivityGesture(true);
        // In one transaction, puts the inherited action bar fragment in its container and hides
        // the navigation bar fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.action_bar_container, mActionBarFragment).hide(mNavigationBarFragment).commit();
        // The fragment class travels as a Serializable extra. Without it, no content fragment is
        // set here.
        Class fragmentClass = (Class) getIntent().getSerializableExtra("intent_fragment_name");
        if(fragmentClass != null) {
            setContentFragment(fragmentClass, getIntent().getExtras());
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the title and hides the right-hand action on every resume.
        setTitle("发布问题");
        getActionBarFragment().hideRightView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickRight() {
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Stops at the first step that uses up the press: mActionBarFragment, then
     * getActionBarFragment(), then one entry of the content fragment's child back stack, then one
     * entry of the activity back stack. With nothing to pop, it sets RESULT_OK and finishes, so it
     * returns true on every path.
     */
    public boolean backPressed() {
        if (mActionBarFragment.onBackPressed()) {
            return true;
        }
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_layout);
        if (fragment != null && fragment.getChildFragmentManager() != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        setResult(RESULT_OK, null);
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment in the manager is offered every result whatever the request code, so each
        // handler has to check requestCode itself.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof OnActivityResultHandler) {
                ((OnActivityResultHandler) fragment).onActivityResult(requestCode, resultCode, data ==null ? null : data.getBundleExtra(TAG));
            }
        }
    }

    /**
     * Starts without asking for a result. Extras are merged into the same intent, so an
     * intent_fragment_name key inside extras would replace the class.
     */
    public static void startFragmentActivity(Context context, Class<? extends BaseFragment> fragmentCls, Bundle extras){
        Intent intent = new Intent(context, QuesionCreateActivity.class);
        intent.putExtra("intent_fragment_name", fragmentCls);
        if(null != extras) 
        	intent.putExtras(extras);
        context.startActivity(intent);
    }
    public static void startFragmentActivityForResult(Context context, Class<? extends BaseFragment> fragmentCls, Bundle extras, int resCode){
        Intent intent = new Intent(context, QuesionCreateActivity.class);
        intent.putExtra("intent_fragment_name", fragmentCls);
        if(null != extras) {
            intent.putExtras(extras);
        }
        // Only an Activity context can start for a result; with any other context, nothing is
        // started.
        if (context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, resCode);
        }
    }

    /**
     * These setters and getters hold the ids and label for hosted fragments to share through their
     * activity.
     */
    public void setServicesId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getBusiness() {
        return business;
    }
}
