/*
 * Reads the parent order's list of child orders and asks the fragment to lay out its child order
 * section for that many children. An error's message is toasted on the fragment's parent info
 * context.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderDetailChildListModel;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdChildFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Lays out OrderDetail3rdChildFragment by the child orders of the parent order.
 */
public class OrderDetailParentInfoCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdChildFragment fragment;

    public OrderDetailParentInfoCallback(OrderDetail3rdChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (fragment.getView() == null) {
            return;
        }
        OrderDetailChildListModel model = (OrderDetailChildListModel) data;
        // A reply without a list leaves the layout untouched. An empty list still triggers the
        // layout, with a count of zero.
        if (model.getList() != null) {
            // Only the child count varies; the last two arguments are always 0 here. For example,
            // three child orders give (fragment, 3, 0, 0).
            OrderDetail3rdChildFragment.invokeChildOrderLayout(fragment, model.getList().size(), 0, 0);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderDetail3rdChildFragment.getParentInfoContext(fragment), msg);
    }
}
