/*
 * Carries one product entry as plain mutable state: an int id, a long charge, an int free export
 * count and two Strings. Each field has its own getter and setter with no checks, so unset numbers
 * read as 0 and unset Strings as null.
 */
package com.dream.ipm.model;

public class AnalyseReportModel {
    private int baseProductId;      //基础商品id
    /**
     * charge is held as long, unlike the int fields here, so narrowing it to int without a range
     * check can overflow.
     */
    private long charge;
    private int freeExportNum;
    private String productName;     //商品name
    private String productNo;

    public int getBaseProductId() {
        return baseProductId;
    }

    public long getCharge() {
        return charge;
    }

    public int getFreeExportNum() {
        return freeExportNum;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setBaseProductId(int baseProductId) {
        this.baseProductId = baseProductId;
    }

    public void setCharge(long charge) {
        this.charge = charge;
    }

    public void setFreeExportNum(int freeExportNum) {
        this.freeExportNum = freeExportNum;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
}
