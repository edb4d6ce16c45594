/*
 * Wraps one bind-code string in a small mutable object created from that code.
 */
package com.dream.ipm.usercenter.model;

/**
 * 绑定微信成功后返回的绑定码
 */
public class WeChatBindCodeEvent {
    private String bindCode;

    /**
     * Declaring this constructor removes the default no-argument one, so each instance starts from
     * a given code, null included.
     */
    public WeChatBindCodeEvent(String bindCode) {
        this.bindCode = bindCode;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }
}
