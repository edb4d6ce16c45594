package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * One page of monitoring dynamics (获取监控动态): the notices on this page and the total over all pages.
 */
public class NewWarnNoticeResult {
    private ArrayList<NewWarnNoticeModel> content;
    private int totalElements;

    public ArrayList<NewWarnNoticeModel> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
