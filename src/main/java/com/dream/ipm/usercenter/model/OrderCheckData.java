/*
 * Plain serializable holder for one order's check view: amounts as double, flags and identifiers
 * as int, and times, names and picture references as String, each reached through a matching
 * getter and setter pair. Nothing is computed or validated; every setter stores its argument as
 * given and every getter returns it unchanged. An unset field reads as 0, 0.0 or null, so a caller
 * cannot tell a supplied zero from a value never set.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and serialized copies of the old shape then fail to read back.
 */
public class OrderCheckData implements Serializable {

    /**
     * Money fields are binary doubles, so decimal sums can be inexact; for example, 0.1 + 0.2
     * gives 0.30000000000000004, so round before display or comparison.
     */
    private double servicecharge;
    private double paycharge;
    private double price;
    private int ownerType;
    private String brandName;
    private String priorityPic;
    private int customerstate;
    private double officialcharge;
    /**
     * Named ispay here, while OrderData and OrderDetail3Data carry an int named ispayed, so code
     * that copies between these classes must map the names by hand.
     */
    private int ispay;
    private int bookType;
    private double invoicecharge;
    /**
     * created, finished and payed are kept as raw Strings; nothing here parses or orders them, so
     * comparing them depends on whatever format the source used.
     */
    private String created;
    private String licensePic;
    private String finished;
    private int intelligentId;
    private int userstate;
    private String payed;
    private String idcardPic;
    private int childOrderId;
    private int businesstypeId;
    private int number;
    private String orderNo;
    private String orderName;
    private String brandPic;
    /**
     * Plain int with no range check; OrderDetail3Data documents 0 and 1 for its field of the same
     * name, but nothing here enforces either value.
     */
    private int isneedInvoice;
    private String proxyPic;

    public int getBusinesstypeId() {
        return businesstypeId;
    }

    public void setBusinesstypeId(int businesstypeId) {
        this.businesstypeId = businesstypeId;
    }

    public int getIsneedInvoice() {
        return isneedInvoice;
    }

    public void setIsneedInvoice(int isneedInvoice) {
        this.isneedInvoice = isneedInvoice;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPriorityPic() {
        return priorityPic;
    }

    public void setPriorityPic(String priorityPic) {
        this.priorityPic = priorityPic;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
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

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public int getCustomerstate() {
        return customerstate;
    }

    public void setCustomerstate(int customerstate) {
        this.customerstate = customerstate;
    }

    public double getOfficialcharge() {
        return officialcharge;
    }

    public void setOfficialcharge(double officialcharge) {
        this.officialcharge = officialcharge;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public int getIntelligentId() {
        return intelligentId;
    }

    public void setIntelligentId(int intelligentId) {
        this.intelligentId = intelligentId;
    }

    public int getUserstate() {
        return userstate;
    }

    public void setUserstate(int userstate) {
        this.userstate = userstate;
    }

    public String getIdcardPic() {
        return idcardPic;
    }

    public void setIdcardPic(String idcardPic) {
        this.idcardPic = idcardPic;
    }

    public double getPrice() {
        return price;
    }

    /**
     * No range check: negative or NaN prices are stored as passed.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getPaycharge() {
        return paycharge;
    }

    public void setPaycharge(double paycharge) {
        this.paycharge = paycharge;
    }

    public int getChildOrderId() {
        return childOrderId;
    }

    public void setChildOrderId(int childOrderId) {
        this.childOrderId = childOrderId;
    }

    public String getProxyPic() {
        return proxyPic;
    }

    public void setProxyPic(String proxyPic) {
        this.proxyPic = proxyPic;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public double getServicecharge() {
        return servicecharge;
    }

    public void setServicecharge(double servicecharge) {
        this.servicecharge = servicecharge;
    }

    public String getPayed() {
        return payed;
    }

    public void setPayed(String payed) {
        this.payed = payed;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }
}
