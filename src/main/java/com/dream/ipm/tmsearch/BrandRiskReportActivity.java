package com.dream.ipm.tmsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.framework.CustomBaseActivity;

/**
 * Hosts the registration-risk report of a trademark name below the action bar. The fragment reads
 * its "keyWord" from this activity's intent.
 */
public class BrandRiskReportActivity extends CustomBaseActivity {

    private BrandRiskReportFragment reportFragment;

    public BrandRiskReportActivity() {
        reportFragment = new BrandRiskReportFragment();
    }

    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, BrandRiskReportActivity.class);
        if (args != null)
            intent.putExtras(args);
        context.startActivity(intent);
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

        // The navigation bar stays hidden, as on the other single-page hosts.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.action_bar, mActionBarFragment)
                .replace(R.id.content_frame, reportFragment)
                .hide(mNavigationBarFragment)
                .commit();
    }

    /**
     * The class choice page is started from the activity, so its result is handed on to the
     * report, which reloads with the chosen classes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
