package com.dream.ipm.utils;

import android.content.Context;

/**
 * Screen facts that layouts need to place content below the status bar.
 */
public class UIUtil {

    /**
     * The height comes from the framework's own status_bar_height; 0 when it has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
