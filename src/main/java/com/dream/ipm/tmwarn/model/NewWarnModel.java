package com.dream.ipm.tmwarn.model;

//告警监控列表model
public class NewWarnModel {
    /**
     * id reads 0 when never set, and nothing here keeps it unique or positive.
     */
    private int id;
    private String 创建时间;
    private String 名称;
    private String 添加类型;
    /**
     * The time fields are raw strings with no parsing or format check.
     */
    private String 特权到期时间;
    private String 申请号;
    private String 监控类别;
    private String 监控类型;
    private String 自有商标的订单号;
    /**
     * checked and haveRights default to false. checked changes only through setChecked.
     */
    private boolean checked;
    private boolean haveRights;

    public int getId() {
        return id;
    }

    public String get创建时间() {
        return 创建时间;
    }

    public String get名称() {
        return 名称;
    }

    public String get添加类型() {
        return 添加类型;
    }

    public String get特权到期时间() {
        return 特权到期时间;
    }

    public String get申请号() {
        return 申请号;
    }

    public String get监控类别() {
        return 监控类别;
    }

    public String get监控类型() {
        return 监控类型;
    }

    public String get自有商标的订单号() {
        return 自有商标的订单号;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isHaveRights() {
        return haveRights;
    }

    /**
     * The parameter name differs from the field name, but the value is still stored in checked.
     */
    public void setChecked(boolean 已选择) {
        this.checked = 已选择;
    }

    public void setHaveRights(boolean haveRights) {
        this.haveRights = haveRights;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void set创建时间(String 创建时间) {
        this.创建时间 = 创建时间;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public void set添加类型(String 添加类型) {
        this.添加类型 = 添加类型;
    }

    public void set特权到期时间(String 特权到期时间) {
        this.特权到期时间 = 特权到期时间;
    }

    public void set申请号(String 申请号) {
        this.申请号 = 申请号;
    }

    public void set监控类别(String 监控类别) {
        this.监控类别 = 监控类别;
    }

    public void set监控类型(String 监控类型) {
        this.监控类型 = 监控类型;
    }

    public void set自有商标的订单号(String 自有商标的订单号) {
        this.自有商标的订单号 = 自有商标的订单号;
    }
}
