/*
 * Holds a WeChat login code, fixed at construction and exposed only through a getter.
 */
package com.dream.ipm.model;

/**
 * 微信授权登录后返回的code
 */
public class WeChatLoginCodeEvent {
    private String loginCode;

    public WeChatLoginCodeEvent(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getLoginCode() {
        return loginCode;
    }
}
