package com.dream.ipm.tmwarn.model;

//近似监控
public class NewWarnSimilar {

    /**
     * tminfo is null until set. The brand field is spelled tminfo here but tmInfo in
     * NewWarnSimilarOther.
     */
    private NewWarnBrand tminfo;
    private String 近似等级;
    private String 近似条件;
    //异议相关信息
    private String 异议绝限日期;
    /**
     * Held as a String, so arithmetic needs parsing first. Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    private String 异议剩余天数;

    public NewWarnBrand getTminfo() {
        return tminfo;
    }

    public String get异议剩余天数() {
        return 异议剩余天数;
    }

    public String get异议绝限日期() {
        return 异议绝限日期;
    }

    public String get近似条件() {
        return 近似条件;
    }

    public String get近似等级() {
        return 近似等级;
    }

    public void setTminfo(NewWarnBrand tminfo) {
        this.tminfo = tminfo;
    }

    public void set异议剩余天数(String 异议剩余天数) {
        this.异议剩余天数 = 异议剩余天数;
    }

    public void set异议绝限日期(String 异议绝限日期) {
        this.异议绝限日期 = 异议绝限日期;
    }

    public void set近似条件(String 近似条件) {
        this.近似条件 = 近似条件;
    }


    public void set近似等级(String 近似等级) {
        this.近似等级 = 近似等级;
    }
}
