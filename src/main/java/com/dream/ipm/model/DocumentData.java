/*
 * Collects the contact details, the total price and the service lines for the contract preview.
 * There are only setters, so these values leave the object only when it is serialized to JSON.
 */
package com.dream.ipm.model;

import java.util.ArrayList;

/**
 * 合同预览数据, sent to the contract page as JSON.
 */
public class DocumentData {
    private String contactDz;
    /**
     * Kept as text, so any formatting is done by the caller before it is set.
     */
    private String totalPrice;
    private String contactName;
    private String contactTel;
    private String contactEmail;
    private ArrayList<DocumentProduct> details;

    public void setContactDz(String contactDz) {
        this.contactDz = contactDz;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    /**
     * Stores the list it is given, so later changes to that list also appear in this object.
     */
    public void setDetails(ArrayList<DocumentProduct> details) {
        this.details = details;
    }
}
