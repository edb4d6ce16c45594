package com.dream.ipm;

import android.view.View;

import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.tmwarn.TmWarnFragment;

/**
 * The "monitor list" button of TmWarnFragment while nobody is logged in: it asks for a login.
 */
public class TmWarnLoginClickListener implements View.OnClickListener {
    private final TmWarnFragment fragment;

    public TmWarnLoginClickListener(TmWarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TmWarnFragment.showToastAccess(fragment, "请先登录!");
        LoginActivity.startFragmentActivity(TmWarnFragment.getContextOf(fragment), null);
    }
}
