/*
 * Response wrapper that only stores and returns an error code and the top-level RecommendNice
 * nodes in list.
 */
package com.dream.ipm.tmapplyagent.model;

import java.util.ArrayList;

public class RecommendNiceResult {

    private int error;
    private ArrayList<RecommendNice> list;


    public int getError() {
        return error;
    }

    public ArrayList<RecommendNice> getList() {
        return list;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setList(ArrayList<RecommendNice> list) {
        this.list = list;
    }
}
