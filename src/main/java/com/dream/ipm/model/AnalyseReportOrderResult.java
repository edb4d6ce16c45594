/*
 * Carries an order outcome: actualCharge as long, orderNo as String and receiveId as int. The
 * getters and setters do no checks, so an unset orderNo reads as null and the numbers read as 0.
 */
package com.dream.ipm.model;

public class AnalyseReportOrderResult {
    private long actualCharge;
    private String orderNo;        //订单编号
    private int receiveId;

    public long getActualCharge() {
        return actualCharge;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setActualCharge(long actualCharge) {
        this.actualCharge = actualCharge;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }
}
