/*
 * Writes an OrderDetail3Data reply into the text views of OrderDetail3rdChildFragment, or shows
 * the error as a toast through the fragment's child-order context.
 */
package com.dream.ipm;

import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.model.OrderDetail3Data;
import com.dream.ipm.usercenter.myorder.OrderDetail3rdChildFragment;
import com.dream.ipm.utils.ToastUtil;

/**
 * Fills OrderDetail3rdChildFragment's fees, message, number and times from the child order's base info.
 */
public class OrderDetailBaseInfoCallback extends MMObjectAdapter.DataHandler {
    private final OrderDetail3rdChildFragment fragment;

    public OrderDetailBaseInfoCallback(OrderDetail3rdChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Guards the six setText calls below against a fragment whose view no longer exists.
        if (fragment.getView() == null) {
            return;
        }
        OrderDetail3Data model = (OrderDetail3Data) data;
        // Both fees get a "￥" prefix by string concatenation, so a value of 1200 shows as "￥1200".
        fragment.textExchangePlatformFeePrice.setText("￥" + model.getMeancharge());
        fragment.textExchangeWholeFeePrice.setText("￥" + model.getPrice());
        fragment.textBuyerLeaveMessageContent.setText(model.getMessage());
        // The number and the two times are shown exactly as the reply gives them, without
        // formatting.
        fragment.textOrderNo.setText(model.getOrderNo());
        fragment.textOrderCommitTime.setText(model.getCreated());
        fragment.textOrderPayTime.setText(model.getPayed());
    }

    @Override
    public void onError(boolean serverError, int code, String msg) {
        ToastUtil.showToast(OrderDetail3rdChildFragment.getChildOrderContext(fragment), msg);
    }
}
