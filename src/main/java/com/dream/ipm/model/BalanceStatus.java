/*
 * Wraps a single boolean, payPasswordStatus, which is read through isPayPasswordStatus and is
 * false until set.
 */
package com.dream.ipm.model;

public class BalanceStatus {
    private boolean payPasswordStatus;

    public boolean isPayPasswordStatus() {
        return payPasswordStatus;
    }

    public void setPayPasswordStatus(boolean payPasswordStatus) {
        this.payPasswordStatus = payPasswordStatus;
    }
}
