/*
 * Shows OrderDetailForeignIntelligentFragment as the content of a shell activity. onCreate does
 * this in one transaction that also installs the shared action bar fragment and hides the
 * navigation bar fragment. Later screens are pushed through switchToFragment. Back presses go
 * through backPressed, which unwinds step by step before the activity finishes or falls back to
 * default behaviour.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class OrderDetailForeignIntelligentActivity extends CustomBaseActivity {

    /**
     * 跳转Fragment类型
     * 状态
     */
    public static final int FRAGMENT_TYPE_FOREIGN_ORDER_FILE = 2;          //跳转到订单文件页面

    /**
     * Fragment
     */
    private OrderDetailForeignIntelligentFragment foreignIntelligentFragment = new OrderDetailForeignIntelligentFragment();
    private ForeignOrderFileFragment foreignOrderFileFragment = new ForeignOrderFileFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, foreignIntelligentFragment)
                .replace(R.id.action_bar_fragment, mActionBarFragment)
                .hide(mNavigationBarFragment).commit();
    }

    public static void startFragmentActivity(Context context, Bundle bundle)
    {
        Intent intent = new Intent(context, OrderDetailForeignIntelligentActivity.class);
        // A null bundle starts the activity with no extras.
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here.
     */
    public static void startFragmentActivityForResult(Context context, Bundle bundle, int requestCode)
    {
        Intent intent = new Intent(context, OrderDetailForeignIntelligentActivity.class);
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    @Override
    public void initView()
    {

    }

    @Override
    public void initData()
    {

    }

    @Override
    public void switchToFragment(int type, Bundle data)
    {
        // The superclass sees every type first; only type 2 additionally replaces the content with
        // foreignOrderFileFragment.
        super.switchToFragment(type, data);
        switch (type)
        {
            case FRAGMENT_TYPE_FOREIGN_ORDER_FILE:
                replaceFragment(foreignOrderFileFragment,data);
                break;

        }
    }

    @Override
    public void onBackPressed()
    {
        // Default back handling runs only when backPressed consumed nothing.
        if(!backPressed())
        {
            super.onBackPressed();
        }
    }

    /**
     * activity 逻辑回退
     *
     * @return
     */
    public boolean backPressed()
    {
        // Checks run in a fixed order: the action bar first, then the content fragment's child
        // stack, then the activity's own stack, and only then finishing. This makes the innermost
        // screen close first.
        if (getActionBarFragment().onBackPressed())
        {
            return true;
        }

        Fragment rootFragment = getSupportFragmentManager().findFragmentById(
                R.id.fragment_content);
        if (rootFragment != null
                && rootFragment.getChildFragmentManager() != null
                && rootFragment.getChildFragmentManager()
                .getBackStackEntryCount() > 0)
        {
            rootFragment.getChildFragmentManager().popBackStack();
            return true;
        }

        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        // Reached only when nothing is left to pop. The activity finishes with RESULT_CANCELED
        // only if the action bar reports its back button was clicked; otherwise false hands
        // control to super.onBackPressed.
        if (getActionBarFragment().isBackClicked())
        {
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        }

        return false;
    }
}
