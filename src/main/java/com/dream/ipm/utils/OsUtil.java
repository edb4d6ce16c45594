package com.dream.ipm.utils;

import android.os.Build;

/**
 * Recognises the vendor systems whose status bar takes dark icons below Android 6.
 */
public class OsUtil {

    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
