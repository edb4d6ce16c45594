/*
 * Bundles eight string values (brand, order, product, user and version fields) as a mutable bean.
 * Each field has a plain getter and setter with no checks.
 */
package com.dream.ipm.usercenter.model;

public class WebNice {
    /**
     * brandItems is a single String, not a list; any structure inside it is left to the code that
     * builds or reads it.
     */
    private String brandItems;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    private String brandName;
    private String diplomatNoe;
    private String orderNoe;
    private String productNo;
    private String userIde;
    /**
     * userType and version are Strings, so they compare as text: "10".compareTo("9") is negative,
     * and "2" does not equal "02".
     */
    private String userType;
    private String version;

    public String getBrandItems() {
        return brandItems;
    }

    public String getDiplomatNoe() {
        return diplomatNoe;
    }

    public String getOrderNoe() {
        return orderNoe;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getUserIde() {
        return userIde;
    }

    public String getUserType() {
        return userType;
    }

    public String getVersion() {
        return version;
    }

    public void setBrandItems(String brandItems) {
        this.brandItems = brandItems;
    }

    public void setDiplomatNoe(String diplomatNoe) {
        this.diplomatNoe = diplomatNoe;
    }

    public void setOrderNoe(String orderNoe) {
        this.orderNoe = orderNoe;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setUserIde(String userIde) {
        this.userIde = userIde;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
