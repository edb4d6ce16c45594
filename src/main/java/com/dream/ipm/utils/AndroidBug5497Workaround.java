package com.dream.ipm.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen activities, where adjustResize does not shrink the content when the soft
 * keyboard opens: the content view is resized to the visible frame by hand.
 */
public class AndroidBug5497Workaround {

    private final FrameLayout content;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    /**
     * Runs on every layout, so a content view set after assistActivity is covered too. The view is
     * resized only when the visible height changes: to the visible height when the keyboard covers
     * more than a quarter of the screen, else back to the whole height.
     */
    private void possiblyResizeChildOfContent() {
        View childOfContent = content.getChildAt(0);
        if (childOfContent == null) {
            return;
        }
        Rect visible = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom - visible.top;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            childOfContent.getLayoutParams().height = heightDifference > usableHeightSansKeyboard / 4
                    ? usableHeightSansKeyboard - heightDifference : usableHeightSansKeyboard;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
