/*
 * Hosts the service list screen. onCreate puts the shared action bar fragment and a
 * ProductGroupFragment into their containers in one transaction. The static starters open the
 * screen with an optional Bundle whose extras that fragment reads, such as "type". Back presses go
 * through backPressed, which offers the event to the action bar, then to the nested and activity
 * back stacks, and only then closes the screen.
 */
package com.dream.ipm.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class ProductActivity extends CustomBaseActivity {

    /**
     * Created together with the activity, so each ProductActivity instance shows the same
     * ProductGroupFragment for its whole lifetime.
     */
    private ProductGroupFragment productGroupFragment = new ProductGroupFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, productGroupFragment)
                .commit();
    }

    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, ProductActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    /**
     * The cast requires context to be an Activity; the result then arrives in that activity's
     * onActivityResult with the given requestCode.
     */
    public static void startFragmentActivityForResult(Context context, Bundle args, int requestCode) {
        Intent intent = new Intent(context, ProductActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // When backPressed returns false, the platform default runs instead, which finishes the
        // activity.
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 点击返回
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {//先判断FragmentActivity的actionBar是否处理
            return true;
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The nested back stack is checked first, so when it holds one entry a press pops only
        // that entry and leaves both the activity back stack and the screen in place.
        if (currentFragment != null && currentFragment.getChildFragmentManager() != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            //再判断当前Fragment中的子Fragment回退栈中的Fragment
            currentFragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            //假如子Fragment回退栈中没有Fragment，再判断FragmentActivity的Fragment回退栈中的Fragment
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (getActionBarFragment().isBackClicked()) {//在判断FragmentActivity即点击返回按钮
            // Only this branch sets a result: a caller that used startFragmentActivityForResult
            // receives RESULT_CANCELED with no data.
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        } else {
            return false;
        }
    }
}
