/*
 * Stand-in for the QQ Connect SDK (com.tencent.connect): QQ's servers can't be reached here, so
 * asking for the user's QQ profile reports an error; no user is made up.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not available", "QQ's servers can't be reached"));
    }
}
