/*
 * Read-only holder of a single URL string, which has no setter.
 */
package com.dream.ipm.usercenter.model;

/**
 * 文件链接.
 */
public class ShareModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
