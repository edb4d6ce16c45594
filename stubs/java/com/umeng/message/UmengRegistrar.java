/*
 * Stand-in for Umeng push's old registrar (com.umeng.message): the push service can't be reached
 * here, so no device is registered and the token is empty.
 */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return "";
    }
}
