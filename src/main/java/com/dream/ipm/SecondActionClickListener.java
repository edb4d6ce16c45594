package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;
import com.dream.ipm.usercenter.model.OrderDetail3ChildItem;

/**
 * A child order row's button in ChildOrderListAdapter: runs its state's action.
 */
public class SecondActionClickListener implements View.OnClickListener {
    private final ChildOrderListAdapter adapter;
    private final OrderDetail3ChildItem item;

    public SecondActionClickListener(ChildOrderListAdapter adapter, OrderDetail3ChildItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ChildOrderListAdapter.handleOrderAction(adapter, item);
    }
}
