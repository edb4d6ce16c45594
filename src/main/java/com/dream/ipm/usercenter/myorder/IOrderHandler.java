package com.dream.ipm.usercenter.myorder;

/**
 * Order actions a host must handle. orderType is always the order's type String; the ZNeng
 * detail's int is the booking type. onShowOrderDetail3rd's orderId is an order number from
 * OrderAllAdapter and a third-party child order id from OrderConfirmAdapter and
 * ServiceOrderAdapter.
 */
public interface IOrderHandler {

    void onShowOrderDetailZNeng(int bookType, String orderNo, String orderType, int payFlag, int invoiceFlag);

    void onShowOrderDetail3rd(String orderId, String orderType);

    void onChangeOrderFile(String orderNo, String clickWay);

    void onDeleteOrder(String orderNo);
}
