/*
 * Plain bean for the result of placing an order. It holds order and diplomat numbers, each paired
 * with a field of the same name ending in e, plus a receive id and a version. Every getter returns
 * the stored value and every setter overwrites it.
 */
package com.dream.ipm.tmapplyagent.model;

public class AgentOrderResult {

    private String diplomatNo;
    private String diplomatNoe;
    private String orderNo;
    private String orderNoe;
    /**
     * Both int fields read 0 until they are set.
     */
    private int receiveId;
    private int version;

    public String getDiplomatNo() {
        return diplomatNo;
    }

    public String getDiplomatNoe() {
        return diplomatNoe;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderNoe() {
        return orderNoe;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public int getVersion() {
        return version;
    }

    public void setDiplomatNo(String diplomatNo) {
        this.diplomatNo = diplomatNo;
    }

    public void setDiplomatNoe(String diplomatNoe) {
        this.diplomatNoe = diplomatNoe;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderNoe(String orderNoe) {
        this.orderNoe = orderNoe;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
