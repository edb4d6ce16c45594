/*
 * Read-only record of one bean or points change, exposed only through getters.
 */
package com.dream.ipm.usercenter.model;

/**
 * 权豆/积分记录. type 1 is an income, any other type a spending.
 */
public class UserAssetsHistory {
    private int id;
    private String operationName;
    private String operationDescription;
    private int type;
    /**
     * Read the charge together with type: type 1 with a charge of 20 is an income of 20, and type
     * 2 with a charge of 20 is a spending of 20.
     */
    private int quandouCharge;
    private int quandouSurplus;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperationDescription() {
        return operationDescription;
    }

    public int getType() {
        return type;
    }

    public int getQuandouCharge() {
        return quandouCharge;
    }

    public int getQuandouSurplus() {
        return quandouSurplus;
    }

    public String getCreateTime() {
        return createTime;
    }
}
