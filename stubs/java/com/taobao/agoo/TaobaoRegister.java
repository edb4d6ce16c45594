/*
 * Stand-in for the agoo registration bundled with Umeng push (com.taobao.agoo): the push service
 * can't be reached here.
 */
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {

    public static void setAccsConfigTag(Context context, String tag) {
    }
}
