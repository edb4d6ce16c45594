/*
 * An activity that hosts OrderFileFragment in content_frame and the base action bar fragment in
 * action_bar, passing its launch extras to the fragment as arguments. The static starters build
 * the launching Intent. backPressed decides in order who handles a back press: the action bar,
 * then the content fragment's child back stack, then the activity back stack, and finally
 * finishing the activity if the action bar's back button was clicked.
 */
package com.dream.ipm.usercenter;

import com.dream.ipm.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.framework.CustomBaseActivity;

public class OrderFileActivity extends CustomBaseActivity {

    /**
     * Code that reads this extra must use the constant, because its value is not the same text as
     * its name.
     */
    public static final String ORDER_NO = "ORDDER_NO";

    public static final String OWNER_TYPE = "OWNER_TYPE";
    public static final String ORDER_FILE_TYPE = "ORDER_FILE_TYPE";

    public static final String FILE_TYPE_PROXY = "proxy";
    public static final String FILE_TYPE_IDCARD = "idCard";
    public static final String FILE_TYPE_LICENSE = "license";
    public static final String FILE_TYPE_PRRORITY = "priority";

    public static final String ZN_ORDER_JG = "ZN_ORDER_JG";

    private OrderFileFragment orderFileFragment;

    /**
     * The fragment is created together with the activity object, so onCreate can give it arguments
     * before adding it.
     */
    public OrderFileActivity() {
        orderFileFragment = new OrderFileFragment();
    }

    public static void startFragmentActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OrderFileActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, OrderFileActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without launch extras, getExtras() returns null and the fragment gets no arguments.
        orderFileFragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, orderFileFragment)
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when backPressed returns false.
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    public boolean backPressed() {
        boolean isConsume = false;

        if (getActionBarFragment().onBackPressed()) {
            return true;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null && fragment.getChildFragmentManager() != null
                && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();

            return true;
        }

        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        if (getActionBarFragment().isBackClicked()) {
            finish();
            isConsume = true;
        }

        return isConsume;
    }
}
