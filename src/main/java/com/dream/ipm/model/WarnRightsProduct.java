package com.dream.ipm.model;

/**
 * A monitoring-rights product a user can buy for a number of years, priced in cents per task.
 */
public class WarnRightsProduct {
    private int baseProductId;
    private String productNo;
    private String productName;
    private int years;
    private long charge;

    public int getBaseProductId() {
        return baseProductId;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductName() {
        return productName;
    }

    public int getYears() {
        return years;
    }

    public long getCharge() {
        return charge;
    }
}
