/*
 * Stand-in for the ACCS channel bundled with Umeng push (com.taobao.accs): the push connection
 * can't be made here.
 */
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {

    public static void init(Context context, AccsClientConfig config) {
    }
}
