package com.dream.ipm.usercenter.model;

/**
 * 用户名 (queryThirdOrderChildUserInfo): the name of the child order's user.
 */
public class UserNameModel extends BaseResultModel {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
