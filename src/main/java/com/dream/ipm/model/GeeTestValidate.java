package com.dream.ipm.model;

/**
 * 极验校验结果: the JSON the captcha dialog returns once the user has solved it.
 */
public class GeeTestValidate {
    private String geetest_challenge;
    private String geetest_seccode;
    private String geetest_validate;

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }
}
