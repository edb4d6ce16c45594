package com.dream.ipm.config;

/**
 * The reply fields DeepApiHelper checks: success is code 9091 with subCode 0 or 10002.
 */
public class MMDataResult {
    private int code;
    private String message;
    private int subCode;
    private String subMessage;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getSubMessage() {
        return subMessage;
    }
}
