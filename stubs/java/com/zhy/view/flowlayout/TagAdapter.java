/*
 * Stand-in for the FlowLayout library (com.zhy.view.flowlayout): the adapter a TagFlowLayout
 * makes its tag views from.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Holds the tag data; notifyDataChanged makes the TagFlowLayout it is set on build its tags again.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    /**
     * Set by the TagFlowLayout this adapter is given to.
     */
    Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    /**
     * Makes the view of the tag at position.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
