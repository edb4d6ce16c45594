/*
 * Holds five string settings for a payment setup (seller, partner, two RSA key strings and a
 * notify URL) as plain mutable fields. Every field starts null, and the setters store whatever
 * they are given without any check.
 */
package com.dream.ipm.orderpay.model;

/**
 * Nothing is set at construction, so a caller must fill in every field it later reads; a getter
 * called before its setter returns null.
 */
public class AliPayInfo {

    private String seller;
    private String rsapublic;
    private String partner;
    private String rsaprivate;
    private String notifyUrl;

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getRsapublic() {
        return rsapublic;
    }

    public void setRsapublic(String rsapublic) {
        this.rsapublic = rsapublic;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getRsaprivate() {
        return rsaprivate;
    }

    public void setRsaprivate(String rsaprivate) {
        this.rsaprivate = rsaprivate;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
