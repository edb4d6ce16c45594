/*
 * Holds one saved address as plain fields read through getters. Only the name, phone and street
 * address can be changed after the object exists; the id, mail, province, city and state have
 * getters alone. The class is Serializable, so one address can be passed whole between screens.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * 常用地址: one of the user's addresses (userAddressList). fstate 1 marks the default one.
 */
public class AddressData implements Serializable {
    /**
     * The address id has no setter, so an edited copy keeps the id it was read with.
     */
    private int addressid;
    private String userName;
    private String userPhone;
    private String userAddress;
    private String userMail;
    private String province;
    private String city;
    private int fstate;

    public int getAddressid() {
        return addressid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserMail() {
        return userMail;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getFstate() {
        return fstate;
    }
}
