/*
 * Plain holder for one product specification row: ids, a name, a default marker, two charges, and
 * product and group numbers, each with a getter and a setter that pass the value straight through.
 */
package com.dream.ipm.services.model;

/**
 * 规格实体类
 */
public class ProductChild {
    private int attributeId;//规格id
    private String attributeName;//规格名称
    private String context;
    /**
     * Kept as an int, not a boolean, so values other than 1 and 0 are stored unchanged and callers
     * decide how to treat them.
     */
    private int isDefault;//是否默认 1是 ，0 否
    /**
     * Both charges are held as long with no unit conversion here, so whatever scale the data
     * arrives in passes through as is.
     */
    private long officeCharge;//第三方收费
    private String productNo;//产品id
    private long serviceCharge;//服务费
    private String teamNo;//组id

    public int getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        return attributeName;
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
