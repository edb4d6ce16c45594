/*
 * Holds one product specification and its variants: it repeats all eight fields of ProductChild
 * and adds a list of ProductChild rows, each field with a getter and a setter that pass the value
 * straight through.
 */
package com.dream.ipm.services.model;

import java.util.ArrayList;

public class ProductItem {
    private int attributeId;//规格id
    private String attributeName;// 规格名称
    /**
     * Stored as an int, so the setter accepts any value, not just 0 and 1.
     */
    private int isDefault;//0:否  1:是
    private String context;
    private long officeCharge;
    private long serviceCharge;
    private String productNo;
    private String teamNo;
    /**
     * Null until setChild runs; setChild keeps the caller's list object and getChild hands back
     * that same object, so changes through either reference are shared.
     */
    private ArrayList<ProductChild> child;

    public int getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public ArrayList<ProductChild> getChild() {
        return child;
    }

    public String getContext() {
        return context;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public long getOfficeCharge() {
        return officeCharge;
    }

    public String getProductNo() {
        return productNo;
    }

    public long getServiceCharge() {
        return serviceCharge;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setChild(ArrayList<ProductChild> child) {
        this.child = child;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setOfficeCharge(long officeCharge) {
        this.officeCharge = officeCharge;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setServiceCharge(long serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }
}
