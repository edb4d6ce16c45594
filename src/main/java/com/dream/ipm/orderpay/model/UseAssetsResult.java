/*
 * Carries the result of using assets: one remaining amount stored as a long, which reads 0 until
 * set.
 */
package com.dream.ipm.orderpay.model;

//资产使用返回结果
public class UseAssetsResult {

    public long getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(long surplusMoney) {
        this.surplusMoney = surplusMoney;
    }


    private long surplusMoney;//剩余额度

}
