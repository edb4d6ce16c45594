/*
 * Describes one product inside a group with getters only: ids, names, its team, a type code, text,
 * logo and two charges.
 */
package com.dream.ipm.services.model;

/**
 * 分组中的产品. Charges are in fen.
 */
public class ProductGroupItem {
    private int productId;
    private String productNo;
    private String productName;
    private String teamNo;
    private String teamName;
    private int type;
    private String context;
    private String logoUrl;
    /**
     * Both charges are long fen; e.g. an office charge of 30000 and a service charge of 50000 add
     * to 80000 fen, 800.00 yuan.
     */
    private long officeCharge;
    private long serviceCharge;

    public int getProductId() {
        return productId;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getType() {
        return type;
    }

    public String getContext() {
        return context;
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
