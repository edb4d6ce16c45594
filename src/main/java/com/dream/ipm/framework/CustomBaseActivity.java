/*
 * Base activity for the app's screens. onCreate sets a transparent light status bar, registers
 * with App, sets the base_content_frame layout and then runs initView and initData. The activity
 * holds an action bar fragment and a navigation bar fragment, and it tracks the page in
 * content_frame through mCurContentFragment, which its add, replace and set helpers and
 * BaseFragment keep updated. It also pins font scale to 1, reports pause and resume to
 * MobclickAgent, animates activity starts unless told not to, and fires lifeObservable on destroy.
 */
package com.dream.ipm.framework;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.uiframework.ActionBarFragment;
import com.dream.ipm.uiframework.NavigationBarFragment;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Observable;

public abstract class CustomBaseActivity extends AppCompatActivity {

    /**
     * Intent extra key holding the Class of the fragment to show, read by CommonActivityEx.
     */
    protected static final String INTENT_FRAGMENT_NAME = "intent_fragment_name";

    /**
     * setChanged is called first because java.util.Observable skips notifying while its changed
     * flag is clear; this is fired in onDestroy.
     */
    protected Observable lifeObservable = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    /**
     * Updated at call time, not when the queued transaction executes, by the helpers here and by
     * BaseFragment through setCurContentFragment.
     */
    protected Fragment mCurContentFragment;

    /**
     * When true, startActivity and startActivityForResult skip the right_in and zoom_out
     * transition.
     */
    public boolean forbidStartActivityAnimation = false;

    /**
     * Set by screens that must not be closed by a swipe gesture; this base has no such gesture, so
     * the flag is only kept.
     */
    public boolean forbidFinishActivityGesture = false;

    /**
     * A new pair is created with each activity instance; subclasses decide where to place them, as
     * CommonActivityEx does in onCreate.
     */
    protected ActionBarFragment mActionBarFragment = new ActionBarFragment();
    protected NavigationBarFragment mNavigationBarFragment = new NavigationBarFragment();

    public void addContentFragment(Class<? extends BaseFragment> fragment, Bundle bundle) {
        // Adds on top of content_frame with a back-stack entry, so Back removes the page and shows
        // what was beneath it; setContentFragment replaces with no entry.
        mCurContentFragment = Fragment.instantiate(this, fragment.getName(), bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, mCurContentFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        //Keep font scale as original one.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }

        return resources;
    }

    public void hideActionBar() {
        getSupportFragmentManager().beginTransaction().hide(mActionBarFragment).commit();
    }

    public void hideActionBarRightView() {
        mActionBarFragment.hideRightView();
    }

    public void hideNavigationBar() {
        getSupportFragmentManager().beginTransaction()
                .hide(mNavigationBarFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // The cast expects content_frame to hold a BaseFragment, and any other fragment there
        // throws ClassCastException; an empty frame gives null and falls through to the default.
        BaseFragment baseFragment = (BaseFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (baseFragment != null && baseFragment.onBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.transparentStatusBar(this);
        // With light mode on, the status bar icons are drawn dark over the transparent bar.
        BarUtils.setStatusBarLightMode(this, true);

        // Added here and removed in onDestroy, so App's list tracks this activity while it is
        // alive.
        App.getInstance().addActivity(this);
        getWindow().setBackgroundDrawableResource(R.color.color_background);

        // setContentView comes before initView so subclasses can find the layout's views there;
        // initData runs after initView.
        setContentView(R.layout.base_content_frame);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Observers are told before super.onDestroy, and removal from App's list comes last.
        lifeObservable.notifyObservers();
        super.onDestroy();
        App.getInstance().removeActivity(this);
    }

    public abstract void initData();

    public abstract void initView();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button behaves like the Back key.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onClickRight() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void replaceFragment(BaseFragment mCurContentFragment,
                                Bundle bundle) {

        this.mCurContentFragment = mCurContentFragment;
        // The caller supplies the instance. Arguments are set before the commit because they
        // cannot be set once the fragment is added and its state saved. The back-stack entry lets
        // Back restore the previous page.
        mCurContentFragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, mCurContentFragment)
                .addToBackStack(null)
                .commit();
    }

    public void replaceFragmentNoBackStack(BaseFragment mCurContentFragment,
                                           Bundle bundle) {

        this.mCurContentFragment = mCurContentFragment;
        // Same without a back-stack entry, so Back does not return to the replaced page.
        mCurContentFragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, mCurContentFragment)
                .commit();
    }

    public void setActionBarLeftView(int leftViewResId) {
        mActionBarFragment.setLeftViewForImage(leftViewResId);
    }

    public void setContentFragment(Class<? extends BaseFragment> fragment) {
        // Uses the launching intent's extras as arguments, or null when there is no intent.
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        setContentFragment(fragment, bundle);
    }

    public void setForbidFinishActivityGesture(boolean forbid) {
        forbidFinishActivityGesture = forbid;
    }

    public void showActionBar() {
        getSupportFragmentManager().beginTransaction().show(mActionBarFragment).commit();
    }

    /**
     * This method will be called when something needs to switch the
     * fragment that been displaying.
     *
     * @param idx index of fragment
     */
    protected void switchToFragment(int idx, Bundle bundle) {
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (!forbidStartActivityAnimation) {
            // overridePendingTransition must follow the start call to apply to the transition that
            // call begins.
            overridePendingTransition(R.anim.right_in, R.anim.zoom_out);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (!forbidStartActivityAnimation) {
            overridePendingTransition(R.anim.right_in, R.anim.zoom_out);
        }
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public void setContentFragment(Class<?> fragment,
                                   Bundle bundle) {
        // Replaces content_frame without a back-stack entry, so this becomes the root page. Any
        // Class is accepted, and Fragment.instantiate fails if it is not a Fragment.
        mCurContentFragment = Fragment.instantiate(this, fragment.getName(), bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, mCurContentFragment);
        transaction.commit();
    }

    public void showActionBar(boolean show) {
        if (!show) {
            hideActionBar();
        } else {
            showActionBar();
        }
    }

    public void setForbidStartActivityAnimation(boolean forbid) {
        forbidStartActivityAnimation = forbid;
    }

    public void setContentFragment(Class<? extends BaseFragment> fragment, Bundle bundle,
                                   int view_id) {
        // Same as the two-argument version but into the container view_id.
        mCurContentFragment = Fragment.instantiate(this, fragment.getName(), bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(view_id, mCurContentFragment);
        transaction.commit();
    }

    public ActionBarFragment getActionBarFragment() {
        return mActionBarFragment;
    }

    public Fragment getCurContentFragment() {
        return mCurContentFragment;
    }

    public void setCurContentFragment(Fragment mCurContentFragment) {
        // Called by BaseFragment's navigation helpers so the host knows which page it last opened.
        this.mCurContentFragment = mCurContentFragment;
    }

    public NavigationBarFragment getmNavigationBarFragment() {
        return mNavigationBarFragment;
    }
}
