package com.dream.ipm.tmwarn.model;

public class NewWarnNoticeModel {
    private int id;
    /**
     * 任务ID and 用户ID are int while 后端唯一ID is a String. These identifiers cannot be compared without
     * converting one of them.
     */
    private int 任务ID;
    private String 任务类型;
    /**
     * 动态时间 is a raw string that is never parsed here.
     */
    private String 动态时间;
    private String 后端唯一ID;
    private String 商标名称_类别;
    /**
     * 已读未读 is an int, not a boolean, and reads 0 when never set. Nothing here limits it to two
     * values.
     */
    private int 已读未读;
    private int 用户ID;
    private String 监控名称;
    private String 监控类型;
    private String 统计信息;

    public int getId() {
        return id;
    }

    public int get任务ID() {
        return 任务ID;
    }

    public String get任务类型() {
        return 任务类型;
    }

    public String get动态时间() {
        return 动态时间;
    }

    public String get后端唯一ID() {
        return 后端唯一ID;
    }

    public String get商标名称_类别() {
        return 商标名称_类别;
    }

    public int get已读未读() {
        return 已读未读;
    }

    public int get用户ID() {
        return 用户ID;
    }

    public String get监控名称() {
        return 监控名称;
    }

    public String get监控类型() {
        return 监控类型;
    }

    public String get统计信息() {
        return 统计信息;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void set任务ID(int 任务ID) {
        this.任务ID = 任务ID;
    }

    public void set任务类型(String 任务类型) {
        this.任务类型 = 任务类型;
    }

    public void set动态时间(String 动态时间) {
        this.动态时间 = 动态时间;
    }

    public void set后端唯一ID(String 后端唯一ID) {
        this.后端唯一ID = 后端唯一ID;
    }

    public void set商标名称_类别(String 商标名称_类别) {
        this.商标名称_类别 = 商标名称_类别;
    }

    public void set已读未读(int 已读未读) {
        this.已读未读 = 已读未读;
    }

    public void set用户ID(int 用户ID) {
        this.用户ID = 用户ID;
    }

    public void set监控名称(String 监控名称) {
        this.监控名称 = 监控名称;
    }

    public void set监控类型(String 监控类型) {
        this.监控类型 = 监控类型;
    }

    public void set统计信息(String 统计信息) {
        this.统计信息 = 统计信息;
    }
}
