/*
 * Stand-in for the log helper of Umeng's old feedback SDK (com.umeng.fb.util): writes to
 * android.util.Log.
 */
package com.umeng.fb.util;

public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
