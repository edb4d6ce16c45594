package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of changed marks, the counts to sift them by and the total.
 */
public class NewWarnChangeResult {
    private ArrayList<NewWarnChange> list;
    private NewWarnChangeSiftData stat;
    private int count;

    public ArrayList<NewWarnChange> getList() {
        return list;
    }

    public NewWarnChangeSiftData getStat() {
        return stat;
    }

    public int getCount() {
        return count;
    }
}
