/*
 * Plain bean for one element of BrandRiskReportType's list: seventeen String fields and one
 * String-to-Integer map. Each getter and setter returns or stores the reference as given.
 */
package com.dream.ipm.tmsearch.model;

import java.util.HashMap;

public class BrandRiskReportSimilar {
    private String tmLogoUrl;
    /**
     * The field names serve verbatim as property names. If a name-matching mapper such as Gson
     * fills this class, the incoming keys must equal these identifiers exactly, so renaming a
     * field changes which key it reads.
     */
    private String 代理机构;
    private String 初审期号;
    private String 商标名称;
    private String 商标状态中文;
    /**
     * 商标状态码 and 商标状态中文 are stored separately, and nothing here checks one against the other.
     */
    private String 商标状态码;
    private String 图标地址;
    private String 图片地址;
    private String 标源;
    /**
     * 注册日期 and 申请日期 are plain text. Nothing here parses or validates them, so any ordering or
     * arithmetic on them is up to the caller.
     */
    private String 注册日期;
    private String 申请人;
    private String 申请号;
    private String 申请日期;
    private String 类别;
    /**
     * Unlike 群组风险 in BrandRiskReportType, which holds String values, this map holds Integer
     * values. get on a missing key returns null, and unboxing that into an int throws
     * NullPointerException.
     */
    private HashMap<String, Integer> 群组标识;
    private String 评审文书标识;
    private String 详情ID;
    private String 近似等级;

    public String getTmLogoUrl() {
        return tmLogoUrl;
    }

    public String get代理机构() {
        return 代理机构;
    }

    public String get初审期号() {
        return 初审期号;
    }

    public String get商标名称() {
        return 商标名称;
    }

    public String get商标状态中文() {
        return 商标状态中文;
    }

    public String get商标状态码() {
        return 商标状态码;
    }

    public String get图标地址() {
        return 图标地址;
    }

    public String get图片地址() {
        return 图片地址;
    }

    public String get标源() {
        return 标源;
    }

    public String get注册日期() {
        return 注册日期;
    }

    public String get申请人() {
        return 申请人;
    }

    public String get申请号() {
        return 申请号;
    }

    public String get申请日期() {
        return 申请日期;
    }

    public String get类别() {
        return 类别;
    }

    /**
     * Returns the live map, so changes made through it alter this object.
     */
    public HashMap<String, Integer> get群组标识() {
        return 群组标识;
    }

    public String get评审文书标识() {
        return 评审文书标识;
    }

    public String get详情ID() {
        return 详情ID;
    }

    public String get近似等级() {
        return 近似等级;
    }

    public void setTmLogoUrl(String tmLogoUrl) {
        this.tmLogoUrl = tmLogoUrl;
    }

    public void set代理机构(String 代理机构) {
        this.代理机构 = 代理机构;
    }

    public void set初审期号(String 初审期号) {
        this.初审期号 = 初审期号;
    }

    public void set商标名称(String 商标名称) {
        this.商标名称 = 商标名称;
    }

    public void set商标状态中文(String 商标状态中文) {
        this.商标状态中文 = 商标状态中文;
    }

    public void set商标状态码(String 商标状态码) {
        this.商标状态码 = 商标状态码;
    }

    public void set图标地址(String 图标地址) {
        this.图标地址 = 图标地址;
    }

    public void set图片地址(String 图片地址) {
        this.图片地址 = 图片地址;
    }

    public void set标源(String 标源) {
        this.标源 = 标源;
    }

    public void set注册日期(String 注册日期) {
        this.注册日期 = 注册日期;
    }

    public void set申请人(String 申请人) {
        this.申请人 = 申请人;
    }

    public void set申请号(String 申请号) {
        this.申请号 = 申请号;
    }

    public void set申请日期(String 申请日期) {
        this.申请日期 = 申请日期;
    }

    public void set类别(String 类别) {
        this.类别 = 类别;
    }

    /**
     * Stores the caller's map by reference, so later changes the caller makes to it show up here
     * too.
     */
    public void set群组标识(HashMap<String, Integer> 群组标识) {
        this.群组标识 = 群组标识;
    }

    public void set评审文书标识(String 评审文书标识) {
        this.评审文书标识 = 评审文书标识;
    }

    public void set详情ID(String 详情ID) {
        this.详情ID = 详情ID;
    }

    public void set近似等级(String 近似等级) {
        this.近似等级 = 近似等级;
    }
}
