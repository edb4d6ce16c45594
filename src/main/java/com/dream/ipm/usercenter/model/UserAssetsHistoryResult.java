/*
 * Holds one page of records together with the total count, so the list size can be smaller than
 * total.
 */
package com.dream.ipm.usercenter.model;

import java.util.ArrayList;

/**
 * 一页权豆/积分记录 and the total count.
 */
public class UserAssetsHistoryResult {
    private ArrayList<UserAssetsHistory> list;
    private int total;

    public ArrayList<UserAssetsHistory> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
