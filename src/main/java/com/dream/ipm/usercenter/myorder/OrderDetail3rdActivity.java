/*
 * Hosts the order-detail content fragment in the same action-bar shell as OrderCommentActivity,
 * with the same starters, Intent keys and back-press chain. It adds one piece of shared state.
 * onResfreshChildOrders records a child order id in pendingChildOrderId. Later, onActivityResult,
 * for request code 2 or OrderCommentActivity.REQ_CODE_COMMENT_RESULT_OK with RESULT_OK, passes
 * that id to the current OrderDetail3rdFragment's refreshThe3rdChildOrderList and then clears it.
 * The id therefore has to be recorded before the launched screen returns for the refresh to
 * happen.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.utils.Util;

public class OrderDetail3rdActivity extends CustomBaseActivity implements OrderDetail3rdFragment$IRefreshChildOrdersListener {

    /**
     * 启动FragmentActivity的Intent
     *
     * @param packageContext  Context
     * @param fragmentClass   从intent里面取得该Fragment的类名用以启动
     * @param data            下一个Fragment界面的补充信息
     */
    public static void startFragmentActivity(Context packageContext, Class<? extends BaseFragment> fragmentClass, Bundle data) {
        Intent intent = new Intent(packageContext, OrderDetail3rdActivity.class);
        // Stored under the same key that onCreate reads, so the two must stay identical.
        intent.putExtra("intent_fragment_name", fragmentClass);
        if (data != null) {
            // Keys in data override same-named extras, including the fragment-class key.
            intent.putExtras(data);
        }
        packageContext.startActivity(intent);
    }

    /**
     * 启动FragmentActivity的Intent
     *
     * @param packageContext  Context
     * @param fragmentClass   从intent里面取得该Fragment的类名用以启动
     * @param data            下一个Fragment界面的补充信息
     * @param requestCode     requestCode
     */
    public static void startFragmentActivityForResult(
            Context packageContext,
            Class<? extends BaseFragment> fragmentClass,
            Bundle data,
            int requestCode) {
        // packageContext must be an Activity, since it is cast below to receive the result.
        Intent intent = new Intent(packageContext, OrderDetail3rdActivity.class);
        intent.putExtra("intent_fragment_name", fragmentClass);
        if (data != null) {
            intent.putExtras(data);
        }
        ((Activity) packageContext).startActivityForResult(intent, requestCode);
    }



    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickRight() {

    }

    @Override
    public void switchToFragment(int id, Bundle data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidFinishActivityGesture(true);

        // Attaches the action bar and hides the navigation bar before the content fragment is set.
        getSupportFragmentManager().beginTransaction()
                .replace(2131230735, mActionBarFragment)
                .hide(mNavigationBarFragment)
                .commit();

        Intent intent = this.getIntent();
        // A missing extra leaves the activity without content; no fallback fragment is chosen.
        Class<?> contentFragmentClass = (Class<?>) intent.getSerializableExtra("intent_fragment_name");
        if(contentFragmentClass != null)
        {
            setContentFragment(contentFragmentClass, this.getIntent()
                    .getExtras());
        }
        intent = this.getIntent();
        if(null != intent){
            Bundle mBundle = intent.getExtras();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two accepted request codes share one path. For example, with requestCode 4121,
        // RESULT_OK, pendingChildOrderId "A1" and an OrderDetail3rdFragment shown, the list
        // refresh runs for "A1" and the id resets to "". Any other code, result or fragment type
        // leaves the pending id untouched.
        if (requestCode == 2
                || requestCode == OrderCommentActivity.REQ_CODE_COMMENT_RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                if(mCurContentFragment instanceof OrderDetail3rdFragment && !Util.isNullOrEmpty(pendingChildOrderId))
                {
                    ((OrderDetail3rdFragment) mCurContentFragment).refreshThe3rdChildOrderList(pendingChildOrderId);
                    // Clearing the id makes a later result skip the refresh until a new id is
                    // recorded.
                    pendingChildOrderId = "";
                }
            }
        }
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            getActionBarFragment().setTitle(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the right view stays hidden after returning from another
        // screen.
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
    public void onBackPressed() {
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    public boolean backPressed() {
        // Same order as OrderCommentActivity: action bar, then child stack, then activity stack,
        // then finish.
        if (mActionBarFragment.onBackPressed()) {
            return true;
        }

        // 首先从子Activity中的emptuView的Fragment的backStack中按顺序弹出一个fragment
        Fragment childFragment = this.getSupportFragmentManager().findFragmentById(
                R.id.content_fragment);
        if (childFragment != null) {
            if (childFragment.getChildFragmentManager() != null && childFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                childFragment.getChildFragmentManager().popBackStack();
                return true;
            }
        }

        // 因为Activity的FragmentManager有自己的BackStack所以要判断其BackStack中是否有Entry>0有则popBackStack
        if (this.getSupportFragmentManager() != null
                && this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.getSupportFragmentManager().popBackStack();
            return true;
        }

        if (getActionBarFragment().isBackClicked()) {
            // An empty back stack plus a back click from the action bar ends the activity as
            // cancelled.
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null until the first callback, and "" after a refresh. onActivityResult skips both through
     * Util.isNullOrEmpty.
     */
    private String pendingChildOrderId;
    @Override
    public void onResfreshChildOrders(String childOrderId) {
        // Each call overwrites the previous id, so only the most recent child order is refreshed.
        pendingChildOrderId = childOrderId;
    }
}
