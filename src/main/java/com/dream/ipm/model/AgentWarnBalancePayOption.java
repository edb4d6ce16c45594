/*
 * Holds one int flag, isAutoRenew, behind a plain getter and setter; it reads as 0 until set.
 */
package com.dream.ipm.model;

public class AgentWarnBalancePayOption {
    private int isAutoRenew;

    public int getIsAutoRenew() {
        return isAutoRenew;
    }

    public void setIsAutoRenew(int isAutoRenew) {
        this.isAutoRenew = isAutoRenew;
    }
}
