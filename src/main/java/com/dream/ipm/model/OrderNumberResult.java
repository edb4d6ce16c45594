/*
 * Holds five int order counts that have getters but no setters or constructor, so they stay 0
 * unless something sets the private fields reflectively.
 */
package com.dream.ipm.model;

/**
 * 订单数量
 */

public class OrderNumberResult {

    private int evaluateCount;
    private int inServiceCount;
    private int notPayCount;
    private int overCount;
    private int reviewedCount;

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public int getInServiceCount() {
        return inServiceCount;
    }

    public int getNotPayCount() {
        return notPayCount;
    }

    public int getOverCount() {
        return overCount;
    }

    public int getReviewedCount() {
        return reviewedCount;
    }
}
