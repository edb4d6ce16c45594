package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of marks (all, renewable or revocable), the counts to sift them by and the total.
 */
public class NewWarnRenewalResult {
    private ArrayList<NewWarnBrand> list;
    private NewWarnRenewalSiftData stat;
    private int count;

    public ArrayList<NewWarnBrand> getList() {
        return list;
    }

    public NewWarnRenewalSiftData getStat() {
        return stat;
    }

    public int getCount() {
        return count;
    }
}
