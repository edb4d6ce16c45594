package com.dream.ipm.usercenter.model;

/**
 * Login reply: the logged-in user, a server message, and the account fields the older login
 * screens keep (city, id, whether a password is set, user type).
 */
public class LoginUserInfoModel extends BaseResultModel {
    public String cityId;
    public String cityName;
    public String id;
    public boolean isSetPwd;
    public String userType;
    private UserData user;
    private String message;

    public UserData getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }
}
