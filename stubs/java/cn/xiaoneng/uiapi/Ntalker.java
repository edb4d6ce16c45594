/*
 * Stand-in for the Xiaoneng customer service SDK (cn.xiaoneng.uiapi): the service can't be reached
 * here, so nothing is set up and no one is signed in.
 */
package cn.xiaoneng.uiapi;

import android.content.Context;

public class Ntalker {

    private static final Ntalker INSTANCE = new Ntalker();

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    public void initSDK(Context context, String siteId, String sdkKey) {
    }

    public void login(String userId, String userName, int userLevel) {
    }

    public void logout() {
    }
}
