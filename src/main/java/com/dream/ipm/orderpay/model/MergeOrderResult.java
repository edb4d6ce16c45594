package com.dream.ipm.orderpay.model;

/**
 * 合并支付结果: the batch number that stands for the merged orders.
 */
public class MergeOrderResult {
    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }
}
