/*
 * Carries two order number strings, orderNo and orderNoe, plus two int ids, receiveId and
 * thirdOrderId, each read and written through plain accessors with no validation.
 */
package com.dream.ipm.model;

public class OrderResultModel {
    private String orderNo;
    private String orderNoe;
    /**
     * Both int ids read as 0 until set, while the two strings stay null.
     */
    private int receiveId;
    private int thirdOrderId;

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderNoe() {
        return this.orderNoe;
    }

    public void setOrderNoe(String orderNoe) {
        this.orderNoe = orderNoe;
    }

    public int getReceiveId() {
        return this.receiveId;
    }

    public int getThirdOrderId() {
        return this.thirdOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setThirdOrderId(int thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }
}
