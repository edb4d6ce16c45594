package com.dream.ipm.orderpay.model;

/**
 * 价格校验结果: the amount the server will charge, in fen.
 */
public class CheckThirdPriceResult {
    private long actualCharge;

    public long getActualCharge() {
        return actualCharge;
    }
}
