/*
 * Stand-in for the FlowLayout library (com.zhy.view.flowlayout): a FlowLayout whose tags come from
 * a TagAdapter. A click on a tag toggles its selected state and reaches the OnTagClickListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * The selection is kept by position and survives notifyDataChanged for positions that still
 * exist; a new adapter starts with nothing selected.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selectedPositions = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selectedPositions.clear();
        adapter.onDataChanged = this::buildTags;
        buildTags();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void buildTags() {
        removeAllViews();
        int count = adapter.getCount();
        selectedPositions.removeIf(position -> position >= count);
        for (int i = 0; i < count; i++) {
            View tag = makeTag(adapter, this, i);
            final int position = i;
            tag.setSelected(selectedPositions.contains(position));
            tag.setOnClickListener(v -> onTagClicked(v, position));
            addView(tag);
        }
    }

    private static <T> View makeTag(TagAdapter<T> adapter, FlowLayout parent, int position) {
        return adapter.getView(parent, position, adapter.getItem(position));
    }

    private void onTagClicked(View tag, int position) {
        if (!selectedPositions.remove(position)) {
            selectedPositions.add(position);
        }
        tag.setSelected(selectedPositions.contains(position));
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
