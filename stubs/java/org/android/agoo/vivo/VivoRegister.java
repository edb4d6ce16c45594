/*
 * Stand-in for Umeng push's vivo channel (org.android.agoo.vivo): the vendor's push service can't be
 * reached here, so nothing is registered.
 */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
