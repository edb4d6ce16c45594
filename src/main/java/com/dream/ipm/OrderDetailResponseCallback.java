/*
 * Passes a ForeignOrderDetailModel reply to the fragment's static showOrderDetail, but only while
 * the fragment has a view. An error's message goes through the fragment's own showToast.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.ForeignOrderDetailModel;
import com.dream.ipm.usercenter.myorder.OrderDetailForeignIntelligentFragment;

/**
 * Fills OrderDetailForeignIntelligentFragment from getForeignIntelligent's reply; a failure is shown
 * as a toast.
 */
public class OrderDetailResponseCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetailForeignIntelligentFragment fragment;

    public OrderDetailResponseCallback(OrderDetailForeignIntelligentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // getView() is null before the view exists and after it is destroyed; in that case the
        // detail is not shown.
        if (fragment.getView() != null) {
            OrderDetailForeignIntelligentFragment.showOrderDetail(fragment, (ForeignOrderDetailModel) data);
        }
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        fragment.showToast(msg);
    }
}
