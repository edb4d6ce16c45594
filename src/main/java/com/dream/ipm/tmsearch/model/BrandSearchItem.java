package com.dream.ipm.tmsearch.model;

/**
 * One trademark of a brand search result page. Gson fills the fields by their JSON names, so the
 * Chinese names are the reply's keys; a field missing from the reply stays null.
 */
public class BrandSearchItem {

    private String detailId;
    private String tmName;
    private String tmLogoUrl;
    private String regNo;
    private String intCls;
    private String applicantCn;
    private String appDate;
    private String announcementDate;
    private String statusZh;
    private String 标源价格;
    private String 评审文书标识;
    private String 驰著地;

    public String getDetailId() {
        return detailId;
    }

    public String getTmName() {
        return tmName;
    }

    public String getTmLogoUrl() {
        return tmLogoUrl;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getIntCls() {
        return intCls;
    }

    public String getApplicantCn() {
        return applicantCn;
    }

    public String getAppDate() {
        return appDate;
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }

    public String getStatusZh() {
        return statusZh;
    }

    public String get标源价格() {
        return 标源价格;
    }

    public String get评审文书标识() {
        return 评审文书标识;
    }

    public String get驰著地() {
        return 驰著地;
    }
}
