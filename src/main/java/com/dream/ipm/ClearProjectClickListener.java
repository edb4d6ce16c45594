/*
 * Marks every goods of one chosen class as removed in the dialog adapter's removal list, creating
 * that list on first use, and then redraws the adapter. Goods that GoodsClickListener.isRemoved
 * already reports as marked are skipped, so the list gets no duplicates.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.tmapply.adapter.DialogChosenProjectAdapter;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

/**
 * "Clear" on a class of the chosen-classes dialog unchecks all its goods.
 */
public class ClearProjectClickListener implements View.OnClickListener {
    private final DialogChosenProjectAdapter adapter;
    private final OrderProject project;

    public ClearProjectClickListener(DialogChosenProjectAdapter adapter, OrderProject project) {
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getRemoveGoods() == null) {
            adapter.setRemoveGoods(new ArrayList<OrderGoods>());
        }
        for (OrderGoods goods : project.getItems()) {
            if (!GoodsClickListener.isRemoved(adapter, goods)) {
                adapter.getRemoveGoods().add(goods);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
