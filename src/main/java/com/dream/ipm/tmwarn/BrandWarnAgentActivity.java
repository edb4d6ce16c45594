package com.dream.ipm.tmwarn;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Hosts BrandWarnAgentFragment, an agent's monitoring workbench (its notices and monitored applicants and agencies), as
 * NewTmWarnActivity hosts the user's: the caller's extras (for example "listType") reach the fragment through this
 * activity's intent; results of the screens it opens are handed on to it.
 */
public class BrandWarnAgentActivity extends NewTmWarnActivity {

    public static void startFragmentActivity(Context context, Bundle bundle) {
        start(context, BrandWarnAgentActivity.class, bundle);
    }

    @Override
    protected Class<? extends Fragment> hostedFragment() {
        return BrandWarnAgentFragment.class;
    }
}
