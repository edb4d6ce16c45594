/*
 * Holds an int thirdOrderId and two strings, orderNo and orderNoe, with plain accessors and no
 * checks.
 */
package com.dream.ipm.profession.model;

public class OrderResultModel {

    private int thirdOrderId;
    private String orderNo;
    private String orderNoe;

    public int getThirdOrderId() {
        return thirdOrderId;
    }

    public void setThirdOrderId(int thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNoe() {
        return orderNoe;
    }

    public void setOrderNoe(String orderNoe) {
        this.orderNoe = orderNoe;
    }
}
