package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of own marks with the marks similar to each, the counts to sift them by and the total.
 */
public class NewWarnSimilarGroupResult {
    private ArrayList<NewWarnSimilarGroup> data;
    private NewWarnSimilarGroupSiftData stat;
    private int count;

    public ArrayList<NewWarnSimilarGroup> getData() {
        return data;
    }

    public NewWarnSimilarGroupSiftData getStat() {
        return stat;
    }

    public int getCount() {
        return count;
    }
}
