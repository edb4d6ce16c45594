/*
 * Puts the child orders of an OrderDetailChildListModel reply into the ChildOrderListAdapter held
 * by OrderDetail3rdFragment, and shows a toast through the fragment on error.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;
import com.dream.ipm.usercenter.model.OrderDetailChildListModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdFragment;

/**
 * Shows the child orders that queryThirdOrderParentChildDetailsInfo returns in
 * OrderDetail3rdFragment's list.
 */
public class OrderDetail3rdChildListCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdFragment fragment;

    public OrderDetail3rdChildListCallback(OrderDetail3rdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        OrderDetailChildListModel model = (OrderDetailChildListModel) data;
        ChildOrderListAdapter adapter = OrderDetail3rdFragment.getChildOrderAdapter(fragment);
        // Skipped when the fragment has no adapter yet or the reply has no list; the rows then
        // stay as they were.
        if (adapter != null && model.getList() != null) {
            adapter.setData(model.getList());
            // Redraws the list after the rows have been swapped.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
