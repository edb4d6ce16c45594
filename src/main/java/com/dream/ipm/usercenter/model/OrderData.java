/*
 * Serializable summary of one order, carrying its number and id, business type, charges, payment
 * and ownership flags, contact and channel details, and created and updated times. Each field has
 * a plain getter and setter with no checks, so defaults of 0, 0.0 and null stand for values never
 * supplied. servicecharge is the one field with two setters, one taking int and one taking double.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so field changes alter the computed ID and stop older
 * serialized instances from reading back.
 */
public class OrderData implements Serializable {

    private String orderNo;
    private int isowned;
    private int orderId;
    private double invoicecharge;
    private String created;
    /**
     * remained is an int with no bounds check; negative values are stored as given.
     */
    private int remained;
    private double officialcharge;
    private int number;
    private String businesstypeName;
    private int businesstypeId;
    private double price;
    private int ispayed;

    private int bookType;
    private String orderName;
    private String contactName;
    private String channel;
    private double servicecharge;
    private String cpName;
    /**
     * ordertype is a String while bookType and businesstypeId are ints; the class neither converts
     * nor cross-checks them.
     */
    private String ordertype;
    private int isgrad;
    private String username;
    private int isneedInvoice;
    private double meancharge;
    /**
     * created and updated are raw Strings, so neither a date format nor their order relative to
     * each other is enforced here.
     */
    private String updated;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIsgrad() {
        return isgrad;
    }

    public void setIsgrad(int isgrad) {
        this.isgrad = isgrad;
    }

    public int getIsneedInvoice() {
        return isneedInvoice;
    }

    public void setIsneedInvoice(int isneedInvoice) {
        this.isneedInvoice = isneedInvoice;
    }

    public double getMeancharge() {
        return meancharge;
    }

    public void setMeancharge(double meancharge) {
        this.meancharge = meancharge;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getIsowned() {
        return isowned;
    }

    public void setIsowned(int isowned) {
        this.isowned = isowned;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getInvoicecharge() {
        return invoicecharge;
    }

    public void setInvoicecharge(double invoicecharge) {
        this.invoicecharge = invoicecharge;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getRemained() {
        return remained;
    }

    public void setRemained(int remained) {
        this.remained = remained;
    }

    public double getOfficialcharge() {
        return officialcharge;
    }

    public void setOfficialcharge(double officialcharge) {
        this.officialcharge = officialcharge;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getBusinesstypeName() {
        return businesstypeName;
    }

    public void setBusinesstypeName(String businesstypeName) {
        this.businesstypeName = businesstypeName;
    }

    public int getBusinesstypeId() {
        return businesstypeId;
    }

    public void setBusinesstypeId(int businesstypeId) {
        this.businesstypeId = businesstypeId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIspayed() {
        return ispayed;
    }

    public void setIspayed(int ispayed) {
        this.ispayed = ispayed;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public double getServicecharge() {
        return servicecharge;
    }

    /**
     * Overload taking int, widened to double on assignment. Java picks it for int arguments, so
     * setServicecharge(5) stores 5.0 through here, while setServicecharge(5.5) or a long such as
     * 5L resolves to the double overload below.
     */
    public void setServicecharge(int servicecharge) {
        this.servicecharge = servicecharge;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    /**
     * The double overload writes the same field as the int version above, so the last call wins
     * whichever type it used.
     */
    public void setServicecharge(double servicecharge) {
        this.servicecharge = servicecharge;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }
}
