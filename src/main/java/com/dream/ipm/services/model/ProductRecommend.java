/*
 * Holds one recommended product as read from a reply: its number, name, type, logo address and two
 * charges. It has getters only, so the values are set by whatever fills the object and cannot be
 * changed through it.
 */
package com.dream.ipm.services.model;

/**
 * 推荐产品. Charges are in fen.
 */
public class ProductRecommend {
    private String productNo;
    private String productName;
    private int productType;
    private String logoUrl;
    /**
     * Kept as long, so a charge in fen stays an exact whole number with no rounding.
     */
    private long officeCharge;
    private long serviceCharge;

    public String getProductNo() {
        return productNo;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public long getOfficeCharge() {
        return officeCharge;
    }

    public long getServiceCharge() {
        return serviceCharge;
    }
}
