package com.dream.ipm.usercenter.model;

/**
 * 登录返回: the logged-in user, or no user and a message saying why.
 */
public class LoginUserInfoModel {
    private UserData user;
    private String message;

    public UserData getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }
}
