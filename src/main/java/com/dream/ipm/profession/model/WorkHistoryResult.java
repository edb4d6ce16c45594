/*
 * Wraps one list of WorkHistoryModel entries; the setter stores the given list itself, and the
 * field stays null until it is set.
 */
package com.dream.ipm.profession.model;

import java.util.ArrayList;

public class WorkHistoryResult {

    private ArrayList<WorkHistoryModel> list;

    public ArrayList<WorkHistoryModel> getList() {
        return list;
    }

    public void setList(ArrayList<WorkHistoryModel> list) {
        this.list = list;
    }
}
