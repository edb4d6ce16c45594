package com.dream.ipm.usercenter.myorder;

/**
 * Order actions a host must handle. orderType is an int for the ZNeng detail and a String
 * elsewhere.
 */
public interface IOrderHandler {

    void onShowOrderDetailZNeng(int orderType, String orderId, String orderNo, int currentTab, int recordTypeCode);

    void onShowOrderDetail3rd(String orderId, String orderType);

    void onChangeOrderFile(String orderType, String fileName);

    void onDeleteOrder(String orderId);
}
