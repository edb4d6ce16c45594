package com.dream.ipm.tmwarn.model;

/**
 * A monitoring product an agent can buy, priced in cents.
 */
public class NewAgentWarnProduct {
    private int productId;
    private String productNo;
    private String productName;
    private int serviceCharge;

    public int getProductId() {
        return productId;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductName() {
        return productName;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }
}
