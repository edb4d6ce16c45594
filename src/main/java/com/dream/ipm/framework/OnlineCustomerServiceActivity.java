/*
 * Opens the online customer service chat. The static starter copies the caller's bundle into the
 * intent's extras. onCreate then puts the action bar fragment in place and shows
 * OnlineCustomerServiceTwoFragment with those same extras.
 */
package com.dream.ipm.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.utils.AndroidBug5497Workaround;

/**
 * Hosts the online customer service chat page (OnlineCustomerServiceTwoFragment), which loads the
 * "WebUrl" extra.
 */
public class OnlineCustomerServiceActivity extends CustomBaseActivity {

    /**
     * A null bundle starts the screen with no extras, so the chat page gets null arguments.
     */
    public static void startFragmentActivity(Context context, Bundle data) {
        Intent intent = new Intent(context, OnlineCustomerServiceActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    /**
     * The screen is built in onCreate, so both of these hooks stay empty.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        // The page sets the action bar's title itself.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
        // The extras go on unchanged, so whatever the starter's bundle held reaches the chat page.
        setContentFragment(OnlineCustomerServiceTwoFragment.class, getIntent().getExtras());
    }
}
