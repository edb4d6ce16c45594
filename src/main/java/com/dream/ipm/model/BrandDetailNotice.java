package com.dream.ipm.model;

/**
 * One gazette announcement of a trademark: issue number, date, announcement name, page, and the
 * address of the page image.
 */
public class BrandDetailNotice {

    private String issue;
    private String noticeDate;
    private String noticeName;
    private String page;
    private String noticeUrl;

    public String getIssue() {
        return issue;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getPage() {
        return page;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }
}
