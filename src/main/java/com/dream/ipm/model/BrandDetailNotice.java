package com.dream.ipm.model;

/**
 * 商标公告: one announcement of a trademark, its issue, date, name, page and image URL.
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
