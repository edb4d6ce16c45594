package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of marks similar to a monitored name, the class and similarity counts and the total.
 */
public class NewWarnSimilarResult {
    private ArrayList<NewWarnSimilar> data;
    private BrandSimilarStat stat;
    private int count;

    public ArrayList<NewWarnSimilar> getData() {
        return data;
    }

    public BrandSimilarStat getStat() {
        return stat;
    }

    public int getCount() {
        return count;
    }
}
