/*
 * Activity that holds only a fragment. On create it puts the action bar fragment in place, hides
 * the navigation bar and loads ImageSelectFragment with the intent's extras as its arguments.
 * Right-button taps are passed on to that fragment.
 */
package com.dream.ipm.usercenter.personinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * Hosts ImageSelectFragment, where the avatar is viewed, replaced and uploaded.
 */
public class ImageSelectActivity extends CustomBaseActivity {

    /**
     * context must be an Activity; the result comes back to its onActivityResult.
     */
    public static void startFragmentActivityForResult(Context context, Bundle arguments, int requestCode) {
        Intent intent = new Intent(context, ImageSelectActivity.class);
        // Null arguments are allowed; the intent then carries no extras, and the fragment gets
        // null from getExtras.
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Left empty because all setup happens in onCreate.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the base activity's fields it reads are set by then.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment).hide(mNavigationBarFragment).commit();
        setContentFragment(ImageSelectFragment.class, getIntent().getExtras());
    }

    @Override
    public void onClickRight() {
        // The instanceof check is false for a null fragment and for one that is not a
        // BaseFragment, so the tap is then ignored.
        if (mCurContentFragment instanceof BaseFragment) {
            ((BaseFragment) mCurContentFragment).onClickRight();
        }
    }
}
