package com.dream.ipm.tmsearch;

import com.dream.ipm.tmsearch.model.Cell;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One page of the "brandSearch" action: the total hit count, this page's trademarks, and the
 * facet tags of the fields named in the request's facetField, keyed by field name.
 */
public class TmSearchResult {

    private int totalResults;
    private ArrayList<TmDetailInfo> items;
    private HashMap<String, ArrayList<Cell>> facets;

    public int getTotalResults() {
        return totalResults;
    }

    /**
     * Never null: a page without items gives an empty list.
     */
    public ArrayList<TmDetailInfo> getItems() {
        return items == null ? new ArrayList<TmDetailInfo>() : items;
    }

    /**
     * The tags of one facet field, for example "type_code". A field the reply does not hold gives
     * an empty list, so the sift panel shows no tags.
     */
    public ArrayList<Cell> getFacet(String field) {
        if (facets == null || facets.get(field) == null) {
            return new ArrayList<>();
        }
        return facets.get(field);
    }
}
