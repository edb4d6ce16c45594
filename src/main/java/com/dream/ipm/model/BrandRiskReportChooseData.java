package com.dream.ipm.model;

import java.util.List;

/**
 * The choice returned by the report's class choice page. Type 1 chose international classes
 * (list); any other type chose one trademark image group (zid and cgName).
 */
public class BrandRiskReportChooseData {

    private int type;
    private List<BrandRiskReportChooseType> list;
    private String zid;
    private String cgName;

    public int getType() {
        return type;
    }

    public List<BrandRiskReportChooseType> getList() {
        return list;
    }

    public String getZid() {
        return zid;
    }

    public String getCgName() {
        return cgName;
    }
}
