/*
 * Stand-in for Umeng push's oppo channel (org.android.agoo.oppo): the vendor's push service can't be
 * reached here, so nothing is registered.
 */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
