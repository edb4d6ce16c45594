package com.dream.ipm;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.tmapply.adapter.UserProjectRecyclerAdapter;

/**
 * Lays out the goods of one chosen class in the chosen-classes panel. It does not scroll by
 * itself, so vertical drags go to the panel's list.
 */
public class GoodsLayoutManager extends LinearLayoutManager {

    public GoodsLayoutManager(UserProjectRecyclerAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
