package com.dream.ipm.model;

/**
 * 极验初始化参数 (the captcha's first step): success is 1 when the captcha server is up.
 */
public class GeeTestClickResult {
    private int success;
    private String gt;
    private String challenge;

    public int getSuccess() {
        return success;
    }

    public String getGt() {
        return gt;
    }

    public String getChallenge() {
        return challenge;
    }
}
