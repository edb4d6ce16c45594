/*
 * Holds the fields of one reward order as a plain bean with no logic or validation. The fragment's
 * createOrder fills in the category ids, charges, count, body and third level, then serializes the
 * bean with Gson into the "orderDetail" bundle entry. The contact fields, userId, orderNo and
 * thirdorderId are not set by that path, so they keep their defaults. Gson omits null strings by
 * default, and the unset ints go out as 0.
 */
package com.dream.ipm.publishorder;

/**
 * 发布悬赏数据封装类
 *
 */
public class PublishOrderDetail {
    /**
     * The fragment stores the chosen first-level business's dtype here.
     */
    private int    mainbusiness;//一级业务类别
    private int    services;//二级业务类别
    /**
     * The fragment stores the first-level business's did here, not the second-level one.
     */
    private int    businesstypeId;//业务类别id
    /**
     * Nothing here ties this total to the two charges; createOrder sets it to officialcharge plus
     * servicecharge, for example 600 + 250 = 850.
     */
    private double price;//合计价格
    private double officialcharge;//官费
    private double servicecharge;//服务费
    /**
     * Copied from the fragment's buyNum, which starts at 1.
     */
    private int    number;//购买件数
    /**
     * createOrder fills this with the first-level business's dname, not with text the user typed.
     */
    private String body;//项目描述
    private String message;//项目留言
    /**
     * Copied from the fragment's threeLevel, which is reset to 0 whenever the first-level business
     * changes.
     */
    private int threeLevel;
    private String contactName;//联系人
    private String contactTel;//联系人电话
    private String contactMail;//联系人邮箱
    private int userId;//用户id
    private String orderNo;//订单号
    /**
     * createOrder never sets this, so it stays 0 in the JSON it builds.
     */
    private int thirdorderId;

    public int getThirdorderId() {
        return thirdorderId;
    }

    public void setThirdorderId(int thirdorderId) {
        this.thirdorderId = thirdorderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getMainbusiness() {
        return mainbusiness;
    }

    public void setMainbusiness(int mainbusiness) {
        this.mainbusiness = mainbusiness;
    }

    public int getBusinesstypeId() {
        return businesstypeId;
    }

    public void setBusinesstypeId(int businesstypeId) {
        this.businesstypeId = businesstypeId;
    }

    public int getThreeLevel() {
        return threeLevel;
    }

    public void setThreeLevel(int threeLevel) {
        this.threeLevel = threeLevel;
    }

    public double getPrice() {
        return price;
    }

    /**
     * A plain store with no check against officialcharge and servicecharge.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getOfficialcharge() {
        return officialcharge;
    }

    public void setOfficialcharge(double officialcharge) {
        this.officialcharge = officialcharge;
    }

    public double getServicecharge() {
        return servicecharge;
    }

    public void setServicecharge(double servicecharge) {
        this.servicecharge = servicecharge;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getServices() {
        return services;
    }

    public void setServices(int services) {
        this.services = services;
    }

    public String getContactMail() {
        return contactMail;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
