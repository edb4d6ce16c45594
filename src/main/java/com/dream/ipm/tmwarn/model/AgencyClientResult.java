package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of an agency's clients (monitorCustomList) and the number of all of them.
 */
public class AgencyClientResult {
    private ArrayList<ClientModel> list;
    private int total;

    public ArrayList<ClientModel> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
