/*
 * Bundles data for one key of BrandRiskReportResult: a catory string, a String-to-String map, a
 * declared count, a list of BrandRiskReportSimilar entries and a 风险等级 string, each null or 0 until
 * set.
 */
package com.dream.ipm.tmsearch.model;

import java.util.HashMap;
import java.util.List;

public class BrandRiskReportType {

    private String catory;
    private HashMap<String, String> 群组风险;
    /**
     * 近似总数 is set on its own and is not derived from 近似数据. It can therefore differ from the list's
     * size.
     */
    private int 近似总数;
    private List<BrandRiskReportSimilar> 近似数据;

    public String getCatory() {
        return catory;
    }

    public HashMap<String, String> get群组风险() {
        return 群组风险;
    }

    public int get近似总数() {
        return 近似总数;
    }

    public List<BrandRiskReportSimilar> get近似数据() {
        return 近似数据;
    }

    public void setCatory(String catory) {
        this.catory = catory;
    }

    public void set群组风险(HashMap<String, String> 群组风险) {
        this.群组风险 = 群组风险;
    }

    public void set近似总数(int 近似总数) {
        this.近似总数 = 近似总数;
    }

    public void set近似数据(List<BrandRiskReportSimilar> 近似数据) {
        this.近似数据 = 近似数据;
    }

    private String 风险等级;

    public String get风险等级() {
        return 风险等级;
    }

    public void set风险等级(String 风险等级) {
        this.风险等级 = 风险等级;
    }
}
