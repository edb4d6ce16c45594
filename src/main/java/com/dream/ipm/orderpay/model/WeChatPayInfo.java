/*
 * Exposes six prepay parameters through getters only; each matches a PayReq field of the same
 * name, and there is no package value among them.
 */
package com.dream.ipm.orderpay.model;

/**
 * 微信预支付参数, copied into a WeChat PayReq.
 */
public class WeChatPayInfo {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a string, as PayReq.timeStamp is.
     */
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
