/*
 * Groups address parts, contact details, several ids, int flags, a document link, an image link
 * and a list of Integer items into one mutable bean with direct getters and setters. Unlike the
 * other models in this package, it does not implement Serializable.
 */
package com.dream.ipm.usercenter.model;

import java.util.List;

public class GenerateDocumentResult {

    /**
     * The address is split into several strings: country, prov, city, area, street and address.
     * Nothing here joins them or checks that they agree.
     */
    private String address;
    /**
     * Ids are mixed in type. agencyId and orderUserId are Strings, while productBaseId and userId
     * are ints, so unset String ids read null and unset int ids read 0.
     */
    private String agencyId;
    private String agentName;
    private String area;
    private String bookType;
    private String brandName;
    private String city;
    private String code;
    private String contactName;
    private String contactTel;
    private String country;
    /**
     * docUrl and imgURL are stored as plain strings with no format check.
     */
    private String docUrl;
    private String imgURL;
    private String orderUserId;
    private String organName;
    private String prov;
    private String street;
    private int productBaseId;
    private int textType;
    /**
     * This is an int rather than a boolean. Any value is accepted, and it starts at 0.
     */
    private int useCommonConfig;
    private int userId;
    /**
     * This String sits beside the int userId. Separate setters mean nothing keeps the two in step.
     */
    private String userIde;

    /**
     * Starts as null, not an empty list, so a caller reading getItemSet before setItemSet must
     * handle null.
     */
    private List<Integer> itemSet;

    public String getAddress() {
        return address;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getArea() {
        return area;
    }

    public String getBookType() {
        return bookType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getCountry() {
        return country;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getProv() {
        return prov;
    }

    public String getStreet() {
        return street;
    }

    public int getProductBaseId() {
        return productBaseId;
    }

    public int getTextType() {
        return textType;
    }

    public int getUseCommonConfig() {
        return useCommonConfig;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserIde() {
        return userIde;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object.
     */
    public List<Integer> getItemSet() {
        return itemSet;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setProductBaseId(int productBaseId) {
        this.productBaseId = productBaseId;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public void setUseCommonConfig(int useCommonConfig) {
        this.useCommonConfig = useCommonConfig;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIde(String userIde) {
        this.userIde = userIde;
    }

    /**
     * Keeps the caller's list reference instead of copying it. If the caller later adds or removes
     * entries in that list, this object's items change too.
     */
    public void setItemSet(List<Integer> itemSet) {
        this.itemSet = itemSet;
    }


}
