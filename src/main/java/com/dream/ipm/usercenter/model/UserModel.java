/*
 * Read-only user record whose fields all have only a getter. It cannot be edited in place, and the
 * session works with the UserData that TextUtil.switchUserData builds from it. It holds identity
 * and contact text, avatar and QR code addresses, tokens, int flags, region fields and the QQ and
 * WeChat ids.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * A user as the third-party login and partner replies give it. TextUtil.switchUserData turns it
 * into the UserData the session keeps. Serializable because PartnerDetailModel is stored whole.
 */
public class UserModel implements Serializable {
    private String userIde;
    private String userName;
    private String phone;
    private String userPwd;
    private String userMail;
    private String userAvatar;
    private String qrCodeURL;
    private String driveToken;
    private String easemobUser;
    /**
     * These flags are ints rather than booleans, and this class defines no named values for them.
     */
    private int isVip;
    private int isAgent;
    private int type;
    private int sex;
    private int userRegisterStatus;
    /**
     * Each region is held twice, as an int id here and as a String in province, city and area
     * below.
     */
    private int proId;
    private int cityId;
    private int areaId;
    private String province;
    private String city;
    private String area;
    private String openIdQQ;
    private String openIdWX;
    private String unionIdWX;

    public String getUserIde() {
        return userIde;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getUserMail() {
        return userMail;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getQrCodeURL() {
        return qrCodeURL;
    }

    public String getDriveToken() {
        return driveToken;
    }

    public String getEasemobUser() {
        return easemobUser;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public int getType() {
        return type;
    }

    public int getSex() {
        return sex;
    }

    public int getUserRegisterStatus() {
        return userRegisterStatus;
    }

    public int getProId() {
        return proId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getOpenIdQQ() {
        return openIdQQ;
    }

    public String getOpenIdWX() {
        return openIdWX;
    }

    public String getUnionIdWX() {
        return unionIdWX;
    }
}
