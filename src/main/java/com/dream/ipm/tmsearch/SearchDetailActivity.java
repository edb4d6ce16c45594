/*
 * Hosts trademark detail screens. onCreate places the action bar fragment and BrandDetailFragment
 * and hides the navigation bar fragment. switchToFragment swaps in the notice fragment. Back
 * presses go through backPressed, which tries, in order: the action bar fragment, the current
 * fragment's child back stack, the activity's back stack, and a clicked back button that finishes
 * with RESULT_CANCELED. If none of these applies, the default behaviour runs.
 */
package com.dream.ipm.tmsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

public class SearchDetailActivity extends CustomBaseActivity {

    public BrandDetailFragment brandDetailFragment;
    public TmDetailNoticeFragment noticeFragment;
    public static final int FRAGMENT_TYPE_DETAIL_GOODS = 3;
    public static final int FRAGMENT_TYPE_DETAIL_NOTICE = 4;

    /**
     * Both fragments are created once per activity instance and reused each time they are switched
     * in.
     */
    public SearchDetailActivity() {
        brandDetailFragment = new BrandDetailFragment();
        noticeFragment = new TmDetailNoticeFragment();
    }

    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, SearchDetailActivity.class);
        if (args != null)
            intent.putExtras(args);
        context.startActivity(intent);
    }

    public static void startFragmentActivityForResult(Context context, Bundle args, int code) {
        Intent intent = new Intent(context, SearchDetailActivity.class);
        if (args != null)
            intent.putExtras(args);
        ((Activity) context).startActivityForResult(intent, code);
    }

    /**
     * Returns true when one of the steps consumed the press. Each step returns immediately, so at
     * most one pop or finish happens per press.
     */
    public boolean backPressed() {
        // Let the action bar fragment handle back first
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }
        // Pop an nested fragment
        Fragment childFrg = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (childFrg != null && childFrg.getChildFragmentManager() != null) {
            // A nested back stack is popped before the outer one, so inner pages close first.
            if (childFrg.getChildFragmentManager().getBackStackEntryCount() > 0) {
                childFrg.getChildFragmentManager().popBackStack();
                return true;
            }
        }

        // Remove an current fragment
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        // Finish an current activity
        if (getActionBarFragment().isBackClicked()) {
            // Finishing only when the action bar reports a back click gives the caller of
            // startFragmentActivityForResult a cancelled result.
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Falls back to the system behaviour only when no step handled the press.
        if (!backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isNew = getIntent().getBooleanExtra("isNew", false);

        // The single transaction places the action bar and detail fragment and hides the
        // navigation bar together.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, brandDetailFragment)
                .hide(mNavigationBarFragment)
                .commit();
    }

    @Override
    public void switchToFragment(final int type, final Bundle args) {
        // Only FRAGMENT_TYPE_DETAIL_NOTICE switches fragments. Any other type, including
        // FRAGMENT_TYPE_DETAIL_GOODS, leaves the current fragment in place.
        switch (type) {
            case FRAGMENT_TYPE_DETAIL_NOTICE:
                replaceFragment(noticeFragment, args);
                break;
            default:
                break;
        }
    }
}
