/*
 * Holds one sub-item of a notarization record as a plain mutable bean: a trademark application
 * code, categories, a certificate file location, an aggregate file location, an icon, a name, and
 * a numeric status paired with its display name. Every field has a getter and a setter that store
 * and return values exactly as given, with no checks or conversion.
 */
package com.dream.ipm.orderpay.model;

public class NotarizationSubentry {

    private String subentryApplicationCode;//申请号
    private String subentryCategories;//分类
    private String subentryCertificateFile;//证书地址
    /**
     * The int ID defaults to 0 until set, so an unset ID reads the same as a real ID of 0.
     */
    private int subentryId;//ID
    private String subentryOssFile;//聚合文件地址
    private String subentryTrademarkIcon;//商标图片
    private String subentryTrademarkName;//商标名称
    /**
     * The numeric status and subentryTrademarkStatusName are set separately and never derived from
     * each other, so a caller changing one has to set the other to keep them matching.
     */
    private int subentryTrademarkStatus;//子商标状态
    private String subentryTrademarkStatusName;//子商标状态名称
    /**
     * Like the other int fields, the type reads as 0 until a setter is called.
     */
    private int subentryType;

    public String getSubentryApplicationCode() {
        return subentryApplicationCode;
    }

    public String getSubentryCategories() {
        return subentryCategories;
    }

    public String getSubentryCertificateFile() {
        return subentryCertificateFile;
    }

    public int getSubentryId() {
        return subentryId;
    }

    public String getSubentryOssFile() {
        return subentryOssFile;
    }

    public String getSubentryTrademarkIcon() {
        return subentryTrademarkIcon;
    }

    public String getSubentryTrademarkName() {
        return subentryTrademarkName;
    }

    public int getSubentryTrademarkStatus() {
        return subentryTrademarkStatus;
    }

    public String getSubentryTrademarkStatusName() {
        return subentryTrademarkStatusName;
    }

    public int getSubentryType() {
        return subentryType;
    }

    public void setSubentryApplicationCode(String subentryApplicationCode) {
        this.subentryApplicationCode = subentryApplicationCode;
    }

    public void setSubentryCategories(String subentryCategories) {
        this.subentryCategories = subentryCategories;
    }

    public void setSubentryCertificateFile(String subentryCertificateFile) {
        this.subentryCertificateFile = subentryCertificateFile;
    }

    public void setSubentryId(int subentryId) {
        this.subentryId = subentryId;
    }

    public void setSubentryOssFile(String subentryOssFile) {
        this.subentryOssFile = subentryOssFile;
    }

    public void setSubentryTrademarkIcon(String subentryTrademarkIcon) {
        this.subentryTrademarkIcon = subentryTrademarkIcon;
    }

    public void setSubentryTrademarkName(String subentryTrademarkName) {
        this.subentryTrademarkName = subentryTrademarkName;
    }

    public void setSubentryTrademarkStatus(int subentryTrademarkStatus) {
        this.subentryTrademarkStatus = subentryTrademarkStatus;
    }

    public void setSubentryTrademarkStatusName(String subentryTrademarkStatusName) {
        this.subentryTrademarkStatusName = subentryTrademarkStatusName;
    }

    public void setSubentryType(int subentryType) {
        this.subentryType = subentryType;
    }
}
