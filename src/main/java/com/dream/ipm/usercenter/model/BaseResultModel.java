package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * Result of a gateway action: errno "0" means success, anything else comes with errorMessage.
 * Serializable because LoginInfo stores its UserData subclass that way.
 */
public class BaseResultModel implements Serializable {
    private String errno;
    private String errorMessage;

    public boolean isSuccess() {
        return "0".equals(errno);
    }

    public String getErrno() {
        return errno;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
