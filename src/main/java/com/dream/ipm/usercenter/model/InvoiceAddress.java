/*
 * Read-only mailing address: every field has a getter and none has a setter, so code outside the
 * class cannot change an instance. Region ids are ints here, unlike the String ids of
 * ApplicantListModel.Applicant.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * 邮寄地址: an address invoices are mailed to (queryMailAddress, addMailAddress, editMailAddress).
 */
public class InvoiceAddress implements Serializable {
    private int sendAddressId;
    private String receivedName;
    private String receivedTel;
    private String address;
    private int prov;
    private int city;
    private int area;
    /**
     * Nothing in this class joins street with address, so a caller that needs the full text must
     * combine them.
     */
    private String street;

    public int getSendAddressId() {
        return sendAddressId;
    }

    public String getReceivedName() {
        return receivedName;
    }

    public String getReceivedTel() {
        return receivedTel;
    }

    public String getAddress() {
        return address;
    }

    public int getProv() {
        return prov;
    }

    public int getCity() {
        return city;
    }

    public int getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }
}
