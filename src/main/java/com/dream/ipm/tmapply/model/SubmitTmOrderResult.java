package com.dream.ipm.tmapply.model;

/**
 * Reply of /order/saveIntelligentOrder: status "000" when the order was saved, with its id, book
 * type and the receiving side its payment goes to; otherwise msg says why.
 */
public class SubmitTmOrderResult {
    private String status;
    private String msg;
    private String orderId;
    private int bookType;
    private int receiveId;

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

    public int getReceiveId() {
        return receiveId;
    }
}
