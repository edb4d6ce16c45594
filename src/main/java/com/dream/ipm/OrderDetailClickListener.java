package com.dream.ipm;

import android.view.View;

import com.dream.ipm.usercenter.adapter.OrderAllAdapter;
import com.dream.ipm.usercenter.model.OrderData;
import com.dream.ipm.usercenter.myorder.IOrderHandler;
import com.dream.ipm.usercenter.myorder.OrderStatusHandler;

/**
 * OrderAllAdapter's row: opens the order's detail.
 */
public class OrderDetailClickListener implements View.OnClickListener {
    private final OrderAllAdapter adapter;
    private final OrderData data;

    public OrderDetailClickListener(OrderAllAdapter adapter, OrderData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        IOrderHandler handler = OrderAllAdapter.getHandler(adapter);
        if (handler != null) {
            showDetail(handler, data);
        }
    }

    /**
     * A smart order opens its detail by its booking type (2 to 5 are foreign ones), any other
     * order the third-party detail.
     */
    static void showDetail(IOrderHandler handler, OrderData data) {
        if (OrderStatusHandler.ORDER_TYPE_ZHINENG.equals(data.getOrdertype())) {
            handler.onShowOrderDetailZNeng(data.getBookType(), data.getOrderNo(), data.getOrdertype(),
                    data.getIspayed(), data.getIsneedInvoice());
        } else {
            handler.onShowOrderDetail3rd(data.getOrderNo(), data.getOrdertype());
        }
    }
}
