package com.dream.ipm;

import android.os.Handler;

import com.dream.ipm.profession.IMChat;
import com.hyphenate.EMCallBack;

/**
 * Outcome of IMChat's chat sign-in. Success keeps the uid as the signed-in one and sets the nick;
 * a first failure (signup) tries once more, a second one reports the error. The caller's callback
 * runs on the handler's thread.
 */
public class EaseLoginCallBack implements EMCallBack {
    private final IMChat chat;
    private final Handler handler;
    private final String uid;
    private final IMChat.LoginCallBack callBack;
    private final boolean signup;
    private final String upswd;
    private final String uname;

    public EaseLoginCallBack(IMChat chat, Handler handler, String uid, IMChat.LoginCallBack callBack, boolean signup, String upswd, String uname) {
        this.chat = chat;
        this.handler = handler;
        this.uid = uid;
        this.callBack = callBack;
        this.signup = signup;
        this.upswd = upswd;
        this.uname = uname;
    }

    @Override
    public void onSuccess() {
        IMChat.setCurrentUid(chat, uid);
        if (uname != null && !uname.isEmpty()) {
            IMChat.getEaseClient(chat).updateCurrentUserNick(uname);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }
        });
    }

    @Override
    public void onError(final int code, final String error) {
        if (signup) {
            IMChat.startLoginEase(chat, handler, uid, upswd, uname, callBack, false);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onError(code, error);
                }
            }
        });
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
