package com.dream.ipm.model;

/**
 * The captcha parameters of /shield/geeTestClick (the GeeTest "api1" data): success flag, gt id and
 * challenge. The caller hands them to the GeeTest config before starting the check.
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
