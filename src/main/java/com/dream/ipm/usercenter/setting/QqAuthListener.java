package com.dream.ipm.usercenter.setting;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

class QqAuthListener extends AccountEditActivity.BaseQqListener {
  private final AccountEditActivity activity;

  public QqAuthListener(AccountEditActivity activity) {
    // BaseQqListener is an inner class, so it needs this enclosing activity.
    activity.super();
    this.activity = activity;
  }

  @Override
  protected void handleAuthResult(JSONObject o) {
    Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
    // Token and openId must be stored first; updateUserInfo runs only with a valid session.
    AccountEditActivity.initOpenidAndTokenOn(activity, o);
    activity.updateUserInfo();
  }
}
