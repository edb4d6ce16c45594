/*
 * Plain data holder for one goods item in a classification group, with the group id and name, the
 * product name and a service charge; it has no persistence annotations and no behaviour beyond
 * getters and setters.
 */
package com.dream.ipm.model;

public class DocumentNice {
    private String firstCgNo; //分类组群id
    private String firstCgName; //分类组群名称
    private String productName; //商品名称
    /**
     * Kept as a double with no currency or rounding applied here.
     */
    private double serviceCharge; //服务费

    public String getFirstCgNo() {
        return firstCgNo;
    }

    public void setFirstCgNo(String firstCgNo) {
        this.firstCgNo = firstCgNo;
    }

    public String getFirstCgName() {
        return firstCgName;
    }

    public void setFirstCgName(String firstCgName) {
        this.firstCgName = firstCgName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }
}
