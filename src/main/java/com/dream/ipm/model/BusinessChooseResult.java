/*
 * Wraps one ArrayList of SmartApplyBusiness, stored and returned by reference and null until set.
 */
package com.dream.ipm.model;

import java.util.ArrayList;

public class BusinessChooseResult {
    private ArrayList<SmartApplyBusiness> list;

    public ArrayList<SmartApplyBusiness> getList() {
        return list;
    }

    public void setList(ArrayList<SmartApplyBusiness> list) {
        this.list = list;
    }
}
