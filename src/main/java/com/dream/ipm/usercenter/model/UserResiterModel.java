/*
 * Adds a single string field, fuid, on top of everything BaseResultModel carries.
 */
package com.dream.ipm.usercenter.model;

/**
 * 注册或者分享返回值
 */

public class UserResiterModel extends BaseResultModel {
    private String fuid;

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }
}
