/*
 * Pairs two Strings, cgName and cgNum, with plain accessors; cgNum is kept as text, so leading
 * zeros or non-digit characters are preserved.
 */
package com.dream.ipm.model;

public class BrandRiskReportChooseType {
    private String cgName;
    private String cgNum;

    public String getCgName() {
        return cgName;
    }

    public String getCgNum() {
        return cgNum;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public void setCgNum(String cgNum) {
        this.cgNum = cgNum;
    }
}
