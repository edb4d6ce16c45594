/*
 * Holds one page of balance records together with the total count, so the list size can be smaller
 * than total.
 */
package com.dream.ipm.usercenter.model;

import java.util.ArrayList;

/**
 * 一页余额记录 and the total count.
 */
public class UserBalanceHistoryResult {
    private ArrayList<UserBalanceHistory> list;
    private int total;

    public ArrayList<UserBalanceHistory> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
