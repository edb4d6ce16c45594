package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of announcements of the monitored marks, the counts to sift them by and the total.
 */
public class NewWarnAnnouncementResult {
    private ArrayList<NewWarnAnnouncement> data;
    private NewWarnAnnouncementSiftData stat;
    private int count;

    public ArrayList<NewWarnAnnouncement> getData() {
        return data;
    }

    public NewWarnAnnouncementSiftData getStat() {
        return stat;
    }

    public int getCount() {
        return count;
    }
}
