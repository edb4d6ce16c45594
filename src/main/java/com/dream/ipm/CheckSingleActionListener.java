/*
 * Handles the single button of an OrderCheckAdapter row. It asks the adapter's order handler to
 * open the order so its uploaded files can be changed, marking the request as coming from the
 * check list. Without a handler the tap is ignored.
 */
package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderCheckAdapter;
import com.dream.ipm.usercenter.model.OrderCheckData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.MyOrderActivity;

/**
 * OrderCheckAdapter's only button, 更改上传资料: opens the order to change its files.
 */
public class CheckSingleActionListener implements View.OnClickListener {
    private final OrderCheckAdapter adapter;
    private final OrderCheckData data;

    public CheckSingleActionListener(OrderCheckAdapter adapter, OrderCheckData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderCheckAdapter.getHandler(adapter);
        if (handler != null) {
            handler.onChangeOrderFile(data.getOrderNo(), MyOrderActivity.CLICK_WAY_CHECK_LIST);
        }
    }
}
