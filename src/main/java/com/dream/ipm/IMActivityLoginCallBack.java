package com.dream.ipm;

import com.dream.ipm.profession.IMActivity;
import com.dream.ipm.profession.IMChat;
import com.dream.ipm.utils.ToastUtil;

/**
 * IMActivity's chat sign-in: once signed in it loads the agent's profile (then the chat shows);
 * a failed sign-in shows why and closes the chat.
 */
public class IMActivityLoginCallBack implements IMChat.LoginCallBack {
    private final IMActivity activity;

    public IMActivityLoginCallBack(IMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        IMActivity.requestAgentInfo(activity);
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.showToast(activity, message);
        activity.finish();
    }
}
