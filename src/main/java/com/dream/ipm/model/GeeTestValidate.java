package com.dream.ipm.model;

/**
 * The result JSON of a passed GeeTest dialog, parsed by Gson under the SDK's key names and sent on
 * to /shield/validateGeeTest.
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
