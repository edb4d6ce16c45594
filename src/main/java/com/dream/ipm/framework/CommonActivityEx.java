/*
 * Generic host activity that shows one BaseFragment subclass chosen by the launching intent. The
 * static starters put the class and extras into the intent. onCreate mounts the action bar, hides
 * the navigation bar and sets the content fragment with all intent extras as its arguments.
 * backPressed unwinds Back step by step, and activity results and right-button clicks are passed
 * on to the content fragment. The title extra is read once in onCreate and applied again on every
 * resume.
 */
package com.dream.ipm.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.utils.AndroidBug5497Workaround;

public class CommonActivityEx extends CustomBaseActivity {

    /**
     * Extra key for the action bar title; like every extra, it also ends up in the fragment's
     * arguments.
     */
    public static final String SA_TITLE = "title";

    /**
     * The fragment class travels as a Serializable extra. Bundle keys are merged in after it and
     * overwrite equal keys. When context is a CustomBaseActivity, its startActivity override adds
     * the entry animation.
     */
    public static void startFragmentActivity(Context context, Class<? extends BaseFragment> fragment,
                                             Bundle bundle) {
        Intent intent = new Intent(context, CommonActivityEx.class);
        intent.putExtra(INTENT_FRAGMENT_NAME, fragment);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void startFragmentActivityForResult(Context context,
                                                      Class<? extends BaseFragment> fragment,
                                                      Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, CommonActivityEx.class);
        intent.putExtra(INTENT_FRAGMENT_NAME, fragment);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // context must be an Activity, since only an Activity can start another for a result; any
        // other Context throws ClassCastException here.
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, requestCode);
    }

    public String activityTitle;

    /**
     * Back is tried in this order: the action bar's own handler, the content fragment's child back
     * stack, this activity's back stack, and finally, if the action bar reports its back button
     * was clicked, finishing with RESULT_CANCELED. Returning false lets onBackPressed fall through
     * to CustomBaseActivity, which then asks the content BaseFragment.
     */
    public boolean backPressed() {
        if (mActionBarFragment.onBackPressed()) {
            return true;
        }

        Fragment fragment = getSupportFragmentManager().
                findFragmentById(R.id.content_frame);
        // A page with nested fragments has its own stack popped first, one entry per Back press.
        if (fragment != null &&
                fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null
                && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (getActionBarFragment().isBackClicked()) {
            // RESULT_CANCELED with no data tells a caller that used startFragmentActivityForResult
            // that the screen was closed by Back.
            setResult(Activity.RESULT_CANCELED, null);
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results go to whatever fragment sits in content_frame, which is how a BaseFragment's
        // TakePhoto receives camera and picker results.
        Fragment fragment = getSupportFragmentManager().
                findFragmentById(R.id.content_frame);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickRight() {
        // Forwards only when the current content fragment is a BaseFragment; otherwise the click
        // is dropped.
        if (mCurContentFragment instanceof BaseFragment) {
            ((BaseFragment) mCurContentFragment).onClickRight();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidBug5497Workaround.assistActivity(this);

        // Runs after super.onCreate has set the content view; it places the action bar and hides
        // the navigation bar in one transaction.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .hide(mNavigationBarFragment)
                .commit();

        @SuppressWarnings("unchecked")
        Class<? extends BaseFragment> fragment = (Class<? extends BaseFragment>) getIntent().getSerializableExtra(INTENT_FRAGMENT_NAME);
        if (fragment != null) {
            // Every intent extra, including the class and title entries, becomes the fragment's
            // arguments.
            setContentFragment(fragment, getIntent().getExtras());
        }

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Missing extras give an empty title, and a bundle without SA_TITLE gives null;
            // setTitle skips both.
            activityTitle = null == bundle ? "" : bundle.getString(SA_TITLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(activityTitle);
        getActionBarFragment().hideRightView();
    }

    public void setTitle(String title) {
        // An empty or null title leaves the action bar's current title unchanged.
        if (!TextUtils.isEmpty(title)) {
            getActionBarFragment().setTitle(title);
        }
    }

    /**
     * Empty override, which also widens the base method to public.
     */
    @Override
    public void switchToFragment(int index, Bundle bundle) {
    }
}
