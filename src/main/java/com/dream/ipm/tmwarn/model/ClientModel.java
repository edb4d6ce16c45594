package com.dream.ipm.tmwarn.model;

/**
 * One client of an agency with its area and number of marks.
 */
public class ClientModel {
    private String companyName;
    private String area;
    private int brandNum;

    public String getCompanyName() {
        return companyName;
    }

    public String getArea() {
        return area;
    }

    public int getBrandNum() {
        return brandNum;
    }
}
