package com.dream.ipm.usercenter.model;

/**
 * 返回结果基类 for the bare actions: errno "0" means success, otherwise errmsg says what failed.
 */
public class BaseResultModel {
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
