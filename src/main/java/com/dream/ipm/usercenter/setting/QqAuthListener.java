package com.dream.ipm.usercenter.setting;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stores the QQ token of an authorisation started from SettingActivity or AccountEditActivity,
 * then asks that activity to fetch the QQ user info.
 */
public class QqAuthListener extends SettingActivity.QqListenerBase {
    private SettingActivity activity;
    private AccountEditActivity accountEditActivity;

    public QqAuthListener(SettingActivity activity) {
        this.activity = activity;
    }

    public QqAuthListener(AccountEditActivity activity) {
        this.accountEditActivity = activity;
    }

    @Override
    public void onQqToken(JSONObject response) {
        Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
        // Token and openId must be stored first; updateUserInfo runs only with a valid session.
        if (activity != null) {
            SettingActivity.applyOpenidAndToken(this.activity, response);
            activity.updateUserInfo();
        } else {
            AccountEditActivity.initOpenidAndTokenOn(accountEditActivity, response);
            accountEditActivity.updateUserInfo();
        }
    }
}
