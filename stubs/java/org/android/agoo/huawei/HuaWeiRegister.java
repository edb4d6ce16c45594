/*
 * Stand-in for Umeng push's huawei channel (org.android.agoo.huawei): the vendor's push service can't be
 * reached here, so nothing is registered.
 */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
