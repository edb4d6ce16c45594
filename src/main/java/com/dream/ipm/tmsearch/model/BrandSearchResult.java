/*
 * Carries one search response: a list of BrandSearchItem entries, a BrandSearchStat, an int total
 * and a String-keyed map of SearchReportSimpleData. Getters hand back the stored objects
 * themselves.
 */
package com.dream.ipm.tmsearch.model;

import com.dream.ipm.model.SearchReportSimpleData;

import java.util.ArrayList;
import java.util.HashMap;

public class BrandSearchResult {

    private ArrayList<BrandSearchItem> items;
    private BrandSearchStat stat;
    /**
     * Independent of items.size(): nothing here keeps the two equal, and this field stays 0 if
     * never set.
     */
    private int totalResults;
    /**
     * Null until set9. Callers that iterate it must check for null first.
     */
    private HashMap<String, SearchReportSimpleData> 检索报告;

    public ArrayList<BrandSearchItem> getItems() {
        return items;
    }

    public BrandSearchStat getStat() {
        return stat;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public HashMap<String, SearchReportSimpleData> get检索报告() {
        return 检索报告;
    }

    public void setItems(ArrayList<BrandSearchItem> items) {
        this.items = items;
    }

    public void setStat(BrandSearchStat stat) {
        this.stat = stat;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public void set检索报告(HashMap<String, SearchReportSimpleData> 检索报告) {
        this.检索报告 = 检索报告;
    }
}
