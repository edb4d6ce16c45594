package com.dream.ipm.tmwarn.model;

import com.dream.ipm.tmsearch.TmDetailInfo;
import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page of the marks a monitor of the older kind found: the total, this page's marks, and the
 * facet tags to sift them by, keyed by field name (type_code, create_year, process3_code).
 */
public class WarnBasicResult {
    private int totalResults;
    private ArrayList<TmDetailInfo> items;
    private HashMap<String, ArrayList<Cell>> facets;

    public int getTotalResults() {
        return totalResults;
    }

    public ArrayList<TmDetailInfo> getItems() {
        return items == null ? new ArrayList<TmDetailInfo>() : items;
    }

    /**
     * The tags of one facet field; a field the reply does not hold gives an empty list.
     */
    public ArrayList<Cell> getFacet(String field) {
        if (facets == null || facets.get(field) == null) {
            return new ArrayList<>();
        }
        return facets.get(field);
    }
}
