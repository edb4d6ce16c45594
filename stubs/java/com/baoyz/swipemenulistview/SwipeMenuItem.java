/*
 * Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview): one button of a swipe
 * menu, with its background, width, title and icon.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

    final Context context;
    Drawable background;
    int width;
    String title;
    int titleColor;
    int titleSize;
    Drawable icon;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setBackground(int resId) {
        this.background = context.getDrawable(resId);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * In sp.
     */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setIcon(int resId) {
        this.icon = context.getDrawable(resId);
    }
}
