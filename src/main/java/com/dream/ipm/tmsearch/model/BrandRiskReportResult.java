/*
 * Holds a risk report: an int header, 0 until set, and a map from String keys to
 * BrandRiskReportType entries. The getter returns the stored map itself, not a copy.
 */
package com.dream.ipm.tmsearch.model;

import java.util.HashMap;

public class BrandRiskReportResult {

    private int reportHead;
    private HashMap<String ,BrandRiskReportType> riskList ;

    public int getReportHead() {
        return reportHead;
    }

    public HashMap<String, BrandRiskReportType> getRiskList() {
        return riskList;
    }

    public void setReportHead(int reportHead) {
        this.reportHead = reportHead;
    }

    public void setRiskList(HashMap<String, BrandRiskReportType> riskList) {
        this.riskList = riskList;
    }

}
