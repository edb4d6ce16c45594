package com.dream.ipm.model;

/**
 * A vendor-channel push message as delivered in the "body" extra; body.custom holds the
 * UmengPushCustom JSON as a string.
 */
public class UmengPushModel {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        private String custom;

        public String getCustom() {
            return custom;
        }
    }
}
