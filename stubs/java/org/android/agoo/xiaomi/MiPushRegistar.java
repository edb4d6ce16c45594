/*
 * Stand-in for Umeng push's xiaomi channel (org.android.agoo.xiaomi): the vendor's push service can't be
 * reached here, so nothing is registered.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
