package com.dream.ipm.tmwarn.model;

/**
 * Shares 异议剩余天数 and 异议绝限日期 with NewWarnSimilar, but its brand field is tmInfo where that class
 * uses tminfo. Conversion between the two must map each field by hand.
 */
public class NewWarnSimilarOther {
    private String similarLevel;
    private String similarType;
    private NewWarnBrand tmInfo;
    /**
     * This is a String, not a number, so parse it before doing arithmetic; non-digit text throws
     * on parsing.
     */
    private String 异议剩余天数;
    private String 异议绝限日期;

    public String getSimilarLevel() {
        return similarLevel;
    }

    public String getSimilarType() {
        return similarType;
    }

    public NewWarnBrand getTmInfo() {
        return tmInfo;
    }

    public String get异议剩余天数() {
        return 异议剩余天数;
    }

    public String get异议绝限日期() {
        return 异议绝限日期;
    }

    public void setSimilarLevel(String similarLevel) {
        this.similarLevel = similarLevel;
    }

    public void setSimilarType(String similarType) {
        this.similarType = similarType;
    }

    public void setTmInfo(NewWarnBrand tmInfo) {
        this.tmInfo = tmInfo;
    }

    public void set异议剩余天数(String 异议剩余天数) {
        this.异议剩余天数 = 异议剩余天数;
    }

    public void set异议绝限日期(String 异议绝限日期) {
        this.异议绝限日期 = 异议绝限日期;
    }
}
