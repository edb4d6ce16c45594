package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of the user's monitors of the older kind and the number of all of them.
 */
public class WarnListResult {
    private ArrayList<WarnModel> list;
    private int total;

    public ArrayList<WarnModel> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
