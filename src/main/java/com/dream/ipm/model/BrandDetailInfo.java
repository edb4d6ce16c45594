package com.dream.ipm.model;

/**
 * The trademark part of a brand detail reply. Dates are text as the server sends them; an absent
 * date may also come as the text "null", which the detail page treats like no date. tmType holds
 * three 0/1 digits for the 地, 著 and 驰 badges.
 */
public class BrandDetailInfo {

    private String id;
    private String dataId;
    private String name;
    private String tmLogoUrl;
    private String typeCode;
    private String processName;
    private String applicant;
    private String enApplicant;
    private String address;
    private String enAddress;
    private String agency;
    private String createDate;
    private String noticeDate;
    private String noticeIssue;
    private String registerDate;
    private String registerIssue;
    private String privateStartDate;
    private String privateEndDate;
    private String tmType;
    private String brandPrice;

    public String getId() {
        return id;
    }

    public String getDataId() {
        return dataId;
    }

    public String getName() {
        return name;
    }

    public String getTmLogoUrl() {
        return tmLogoUrl;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getProcessName() {
        return processName;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getEnApplicant() {
        return enApplicant;
    }

    public String getAddress() {
        return address;
    }

    public String getEnAddress() {
        return enAddress;
    }

    public String getAgency() {
        return agency;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getNoticeIssue() {
        return noticeIssue;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getRegisterIssue() {
        return registerIssue;
    }

    public String getPrivateStartDate() {
        return privateStartDate;
    }

    public String getPrivateEndDate() {
        return privateEndDate;
    }

    public String getTmType() {
        return tmType;
    }

    public String getBrandPrice() {
        return brandPrice;
    }
}
