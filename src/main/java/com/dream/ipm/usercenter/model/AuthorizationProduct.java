package com.dream.ipm.usercenter.model;

/**
 * A certified partner product (queryCertifiedPartnerProduct): the business an agent may choose.
 */
public class AuthorizationProduct {

    private int productId;
    private String productName;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }
}
