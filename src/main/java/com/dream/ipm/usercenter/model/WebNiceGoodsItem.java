/*
 * Holds one goods or service item record as plain mutable state: each field has a matching getter
 * and setter that read or write it directly, with no validation, conversion or derived values.
 * Numeric identifiers and flags are primitive ints, so a value that was never set reads back as 0
 * rather than null. Text fields, including the create and update times, stay as unparsed Strings
 * and read back as null when unset.
 */
package com.dream.ipm.usercenter.model;

public class WebNiceGoodsItem {
    private String appendNo;
    private int cgId;
    private String cgName;
    private String cgNo;
    private int cgParentId;
    /*"createTime" : "创建日期"
            "diplomatNo" : "V0101办事处编号",
            "dirLevel" : 数据字典层级,*/
    private String createTime;
    private String diplomatNo;
    private int dirLevel;
    /*"flCgId" : 分类id,
            "isDelete" : 是否删除(1=已删除),
            "isRefundedItem" : 是否退款项 (1=是),
            "itemId" : 项目id,*/
    private int flCgId;
    /**
     * These flags are ints rather than booleans, so checks must compare against 1; any other
     * value, including the default 0 of an unset field, counts as not flagged.
     */
    private int isDelete;
    private int isRefundedItem;
    private int itemId;
    /*"appendNo" : "追加编号",
            "updateTime" : "更新日期",
            "orderNo" : "订单编号",
            "refundNo" : "退款编号"*/

    public String getAppendNo() {
        return appendNo;
    }

    public int getCgId() {
        return cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public String getCgNo() {
        return cgNo;
    }

    public int getCgParentId() {
        return cgParentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiplomatNo() {
        return diplomatNo;
    }

    public int getDirLevel() {
        return dirLevel;
    }

    public int getFlCgId() {
        return flCgId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRefundedItem() {
        return isRefundedItem;
    }

    public int getItemId() {
        return itemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProxyNo() {
        return proxyNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppendNo(String appendNo) {
        this.appendNo = appendNo;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public void setCgNo(String cgNo) {
        this.cgNo = cgNo;
    }

    public void setCgParentId(int cgParentId) {
        this.cgParentId = cgParentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiplomatNo(String diplomatNo) {
        this.diplomatNo = diplomatNo;
    }

    public void setDirLevel(int dirLevel) {
        this.dirLevel = dirLevel;
    }

    public void setFlCgId(int flCgId) {
        this.flCgId = flCgId;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRefundedItem(int isRefundedItem) {
        this.isRefundedItem = isRefundedItem;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProxyNo(String proxyNo) {
        this.proxyNo = proxyNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * These four Strings sit after the accessors but are ordinary instance fields like those
     * above, so each starts as null until its setter runs.
     */
    private String orderNo;
    private String proxyNo;
    private String refundNo;
    private String updateTime;


}
