package com.dream.ipm.usercenter.model;

/**
 * 监控提醒方式: each channel is on for "1"; mail is on when an address is set.
 */
public class NoticeWarnOption {
    private String isApp;
    private String isPhone;
    private String isWechat;
    private String email;

    public String getIsApp() {
        return isApp;
    }

    public String getIsPhone() {
        return isPhone;
    }

    public String getIsWechat() {
        return isWechat;
    }

    public String getEmail() {
        return email;
    }
}
