package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * 返回结果基类 for the bare actions: errno "0" means success, otherwise errmsg says what failed.
 * Serializable because LoginInfo stores its UserData subclass that way.
 */
public class BaseResultModel implements Serializable {
    private String errno;
    private String errmsg;

    public boolean isSuccess() {
        return "0".equals(errno);
    }

    public String getErrno() {
        return errno;
    }

    public String getErrorMessage() {
        return errmsg;
    }
}
