/*
 * Describes one brand category entry as a mutable bean. It holds identifiers and numbers, a flow
 * state kept both as an int and as a name, time strings, receipt data, a version and a list of
 * WebNiceGoodsItem. Accessors only read or write their own field, so nothing links the state code
 * to its name or the item list to the category ids.
 */
package com.dream.ipm.usercenter.model;

import java.util.List;

public class WebNiceBrandItem {
    /**
     * The time fields are plain Strings, never parsed here. Their format is whatever the filler
     * supplies, and sorting them with compareTo is textual, which matches chronological order only
     * if the format happens to sort that way.
     */
    private String applyTime;
    /**
     * categoryFlowState and categoryFlowStateName are set separately; changing the code leaves the
     * old name in place.
     */
    private int categoryFlowState;
    private String categoryFlowStateName;
    private int classRefund;
    private String createTime;
    private int diplomatCategoryId;
    private String diplomatNo;
    private int firstCgId;
    private String firstCgName;
    private String firstCgNo;
    /**
     * items starts as null, not empty. getItems returns the stored list itself, so adding to it
     * changes this object.
     */
    private List<WebNiceGoodsItem> items;
    private String orderNo;
    private String proxyNo;
    private String receiptNo;
    private String receiptOfficeUrl;
    private String updateTime;
    /**
     * version is an int here, while WebNice keeps a version as a String. Moving a value between
     * them needs an explicit conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private int version;

    public String getApplyTime() {
        return applyTime;
    }

    public int getCategoryFlowState() {
        return categoryFlowState;
    }

    public String getCategoryFlowStateName() {
        return categoryFlowStateName;
    }

    public int getClassRefund() {
        return classRefund;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDiplomatCategoryId() {
        return diplomatCategoryId;
    }

    public String getDiplomatNo() {
        return diplomatNo;
    }

    public int getFirstCgId() {
        return firstCgId;
    }

    public String getFirstCgName() {
        return firstCgName;
    }

    public String getFirstCgNo() {
        return firstCgNo;
    }

    public List<WebNiceGoodsItem> getItems() {
        return items;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProxyNo() {
        return proxyNo;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getReceiptOfficeUrl() {
        return receiptOfficeUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCategoryFlowState(int categoryFlowState) {
        this.categoryFlowState = categoryFlowState;
    }

    public void setCategoryFlowStateName(String categoryFlowStateName) {
        this.categoryFlowStateName = categoryFlowStateName;
    }

    public void setClassRefund(int classRefund) {
        this.classRefund = classRefund;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiplomatCategoryId(int diplomatCategoryId) {
        this.diplomatCategoryId = diplomatCategoryId;
    }

    public void setDiplomatNo(String diplomatNo) {
        this.diplomatNo = diplomatNo;
    }

    public void setFirstCgId(int firstCgId) {
        this.firstCgId = firstCgId;
    }

    public void setFirstCgName(String firstCgName) {
        this.firstCgName = firstCgName;
    }

    public void setFirstCgNo(String firstCgNo) {
        this.firstCgNo = firstCgNo;
    }

    public void setItems(List<WebNiceGoodsItem> items) {
        this.items = items;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProxyNo(String proxyNo) {
        this.proxyNo = proxyNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void setReceiptOfficeUrl(String receiptOfficeUrl) {
        this.receiptOfficeUrl = receiptOfficeUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
