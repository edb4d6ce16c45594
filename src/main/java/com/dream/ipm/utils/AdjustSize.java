package com.dream.ipm.utils;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets a view's layout width and height (pixels or the LayoutParams constants).
 */
public class AdjustSize {

    public static void setWidHeights(TextView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
