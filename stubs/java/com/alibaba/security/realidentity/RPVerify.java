/*
 * Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.realidentity): the
 * service can't be reached here, so there is nothing to set up.
 */
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {

    public static void init(Context context) {
    }
}
