package com.dream.ipm.usercenter.model;

/**
 * 用户信息 as the newer user service returns it; TextUtil.switchUserData turns it into the UserData
 * that LoginInfo keeps.
 */
public class UserModel {
    private String phone;
    private int areaId;
    private String userAvatar;
    private int cityId;
    private String qrCodeURL;
    private String driveToken;
    private String easemobUser;
    private int isVip;
    private int type;
    private String userIde;
    private int isAgent;
    private String userName;
    private int proId;
    private String province;
    private String city;
    private String area;
    private String userMail;
    private String userPwd;
    private int sex;
    private int userRegisterStatus;
    private String openIdQQ;
    private String openIdWX;
    private String unionIdWX;

    public String getPhone() {
        return phone;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getCityId() {
        return cityId;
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

    public int getType() {
        return type;
    }

    public String getUserIde() {
        return userIde;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public String getUserName() {
        return userName;
    }

    public int getProId() {
        return proId;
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

    public String getUserMail() {
        return userMail;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public int getSex() {
        return sex;
    }

    public int getUserRegisterStatus() {
        return userRegisterStatus;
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
