package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of an agency's clients, the counts to sift them by and the total.
 */
public class AgencyClientsResult {
    private ArrayList<AgencyClient> list;
    private AgencyClientsSiftData stat;
    private int count;

    public ArrayList<AgencyClient> getList() {
        return list;
    }

    public AgencyClientsSiftData getStat() {
        return stat;
    }

    public int getCount() {
        return count;
    }
}
