package com.dream.ipm;

import com.dream.ipm.framework.IRequestResult;
import com.dream.ipm.usercenter.authorization.AuthorizationActivity;

/**
 * The user's basic info reloaded after the partner application is stored, and the certification
 * closes.
 */
public class BasicInfoCallback implements IRequestResult {
    private final AuthorizationActivity activity;

    public BasicInfoCallback(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestResult(int errorCode, String errorMsg, Object result) {
        AuthorizationActivity.handlePersonInfoResultFor(activity, errorCode, errorMsg, result);
        activity.finish();
    }
}
