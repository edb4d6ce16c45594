package com.dream.ipm.usercenter.setting;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

public class QqAuthListener extends SettingActivity.QqListenerBase {
    private final SettingActivity activity;
    public QqAuthListener(SettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onQqToken(JSONObject response) {
        Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
        SettingActivity.applyOpenidAndToken(this.activity, response);
        activity.updateUserInfo();        
    }
}
