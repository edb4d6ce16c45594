/*
 * Holds two String fields, 开始申请时间 and 结束申请时间, and one int, 数量, each behind a getter and setter;
 * the strings are not parsed or validated here.
 */
package com.dream.ipm.model;

public class ApplicantAnalyseAgency {
    private String 开始申请时间;
    private int 数量;
    private String 结束申请时间;

    public String get开始申请时间() {
        return 开始申请时间;
    }

    public int get数量() {
        return 数量;
    }

    public String get结束申请时间() {
        return 结束申请时间;
    }

    public void set开始申请时间(String 开始申请时间) {
        this.开始申请时间 = 开始申请时间;
    }

    public void set数量(int 数量) {
        this.数量 = 数量;
    }

    public void set结束申请时间(String 结束申请时间) {
        this.结束申请时间 = 结束申请时间;
    }
}
