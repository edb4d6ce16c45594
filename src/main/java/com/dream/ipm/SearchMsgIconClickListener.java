package com.dream.ipm;

import android.view.View;

import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.usercenter.msgcenter.MsgCenterActivity;

/**
 * The message icon and its count badge in the TmSearchActivity search bar: opens the message centre, or the login
 * screen while logged out.
 */
public class SearchMsgIconClickListener implements View.OnClickListener {
    private final TmSearchActivity activity;

    public SearchMsgIconClickListener(TmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginInfo.inst().isLogined()) {
            MsgCenterActivity.startFragmentActivity(activity, null);
        } else {
            LoginActivity.startFragmentActivity(activity, null);
        }
    }
}
