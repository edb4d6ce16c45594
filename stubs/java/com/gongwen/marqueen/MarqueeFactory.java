/*
 * Stand-in for the marquee library (com.gongwen.marqueen): makes one item view per data item for a
 * MarqueeView.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * setData makes the item views at once, in data order.
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        views.clear();
        for (E data : datas) {
            views.add(generateMarqueeItemView(data));
        }
    }

    List<T> getMarqueeViews() {
        return views;
    }
}
