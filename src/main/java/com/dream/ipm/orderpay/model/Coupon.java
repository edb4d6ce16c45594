package com.dream.ipm.orderpay.model;

/**
 * 优惠券. status 1 is usable; orderId names the order a coupon is bound to ("" when none). money
 * and rule are in yuan.
 */
public class Coupon {
    private int id;
    private double money;
    private int status;
    private String orderId;
    private String rule;
    private String bizName;
    private String validDate;

    public int getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRule() {
        return rule;
    }

    public String getBizName() {
        return bizName;
    }

    public String getValidDate() {
        return validDate;
    }
}
