/*
 * Replaces ChildOrderListAdapter's rows with the child orders of an OrderDetailChildListModel
 * reply, and shows the message of a failed request as a toast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.ChildOrderListAdapter;
import com.dream.ipm.usercenter.model.OrderDetailChildListModel;
import com.dream.ipm.utils.ToastUtil;

/**
 * Shows the reloaded child orders of ChildOrderListAdapter's parent order.
 */
public class OnOrderDetailLoadedListener extends MMObjectAdapter.DataHandler {
    private final ChildOrderListAdapter adapter;

    public OnOrderDetailLoadedListener(ChildOrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object data) {
        OrderDetailChildListModel model = (OrderDetailChildListModel) data;
        // A reply without a list leaves the current rows as they are instead of clearing them.
        if (model.getList() != null) {
            adapter.setData(model.getList());
            // Needed after setData so that the list view redraws with the new rows.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(ChildOrderListAdapter.getContext(adapter), msg);
    }
}
