/*
 * Read-only record of one balance change, exposed only through getters, with amounts held as
 * longs.
 */
package com.dream.ipm.usercenter.model;

/**
 * 余额记录, amounts in fen. balanceState 1 is a spending, any other state an income.
 */
public class UserBalanceHistory {
    private int id;
    private String productName;
    private String typeName;
    private int balanceState;
    /**
     * Amounts are in fen. For example, a total of 1999 is 19.99 yuan, and with balanceState 1 that
     * record is a spending.
     */
    private long total;
    private long accountBalance;
    private String createTime;

    public int getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getBalanceState() {
        return balanceState;
    }

    public long getTotal() {
        return total;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public String getCreateTime() {
        return createTime;
    }
}
