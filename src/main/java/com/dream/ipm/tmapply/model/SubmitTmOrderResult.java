package com.dream.ipm.tmapply.model;

/**
 * Reply of /order/saveIntelligentOrder: status "000" when the order was saved, with its id and
 * book type; otherwise msg says why.
 */
public class SubmitTmOrderResult {
    private String status;
    private String msg;
    private String orderId;
    private int bookType;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getBookType() {
        return bookType;
    }
}
