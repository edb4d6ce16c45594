/*
 * Holds one record of ten fields: three ints, id, 用户ID and 导出状态, and seven Strings named in
 * Chinese such as 下载地址 and 导出时间, each behind an unchecked getter and setter.
 */
package com.dream.ipm.model;

public class ExportRecord {
    private int id;
    private String 下载地址;
    private String 名称;
    /**
     * 导出参数 is a single String; any structure inside it is not parsed here.
     */
    private String 导出参数;
    /**
     * 导出时间 is kept as a String, so no date parsing happens here and sorting by it compares text,
     * not time.
     */
    private String 导出时间;
    /**
     * 导出状态 is a bare int with no constants in this class; its default of 0 cannot be told apart
     * from an explicit 0.
     */
    private int 导出状态;
    private String 导出类型;
    private int 用户ID;
    private String 订单号;
    private String 邮箱;

    public int getId() {
        return id;
    }

    public String get下载地址() {
        return 下载地址;
    }

    public String get名称() {
        return 名称;
    }

    public String get导出参数() {
        return 导出参数;
    }

    public String get导出时间() {
        return 导出时间;
    }

    public int get导出状态() {
        return 导出状态;
    }

    public String get导出类型() {
        return 导出类型;
    }

    public int get用户ID() {
        return 用户ID;
    }

    public String get订单号() {
        return 订单号;
    }

    public String get邮箱() {
        return 邮箱;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void set下载地址(String 下载地址) {
        this.下载地址 = 下载地址;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public void set导出参数(String 导出参数) {
        this.导出参数 = 导出参数;
    }

    public void set导出时间(String 导出时间) {
        this.导出时间 = 导出时间;
    }

    public void set导出状态(int 导出状态) {
        this.导出状态 = 导出状态;
    }

    public void set导出类型(String 导出类型) {
        this.导出类型 = 导出类型;
    }

    public void set用户ID(int 用户ID) {
        this.用户ID = 用户ID;
    }

    public void set订单号(String 订单号) {
        this.订单号 = 订单号;
    }

    public void set邮箱(String 邮箱) {
        this.邮箱 = 邮箱;
    }
}
