package com.dream.ipm.tmwarn.model;

/**
 * Repeats NewWarnBrand's fields as flat members rather than holding a NewWarnBrand, and adds the
 * four 变更 fields. A field added to NewWarnBrand does not appear here unless it is added again.
 */
public class NewWarnChange {

    /**
     * The 变更 values are raw strings. 变更前 and 变更后 are never compared or checked against each other
     * here, so both may be null or equal.
     */
    private String 变更日期;
    private String 变更前;
    private String 变更后;
    //公告日期
    private String announcementDate;
    //公告期号
    private int announcementIssue;
    private String address;
    //申请日期
    private String appDate;
    private String applicantCn;
    //申请人地址-英文
    private String addressEn;
    private String applicantShare;
    private String detailId;
    private String enApplicant;
    private String 变更类型;
    private String imageUrl;
    /**
     * This is int here but long in NewWarnBrand, so a value above 2147483647 cannot be held.
     * setGroup also takes only int.
     */
    private int group;
    private int intCls;
    //国际注册日期
    private String internationalRegDate;
    //后期指定日期
    private String lateSpecifiedDate;
    //优先权日期
    private String priorityDate;
    //专用权结束日期
    private String privateEndDate;
    //专用权开始日期
    private String privateStartDate;
    private String regDate;
    /**
     * regIssue and announcementIssue read 0 when never set, so 0 cannot be told apart from a
     * missing issue number.
     */
    private int regIssue;
    private String regNo;
    private String statusName;
    private String statusZh;
    private String tmLogoUrl;
    private String tmName;
    /**
     * typeFlag, intCls and year also default to 0 and have no range check.
     */
    private int typeFlag;
    private int year;

    private String agency;


    public String getAddress() {
        return address;
    }

    public String getAddressEn() {
        return addressEn;
    }

    public String getAgency() {
        return agency;
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }

    public int getAnnouncementIssue() {
        return announcementIssue;
    }

    public String getAppDate() {
        return appDate;
    }

    public String getApplicantCn() {
        return applicantCn;
    }


    public String getApplicantShare() {
        return applicantShare;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getEnApplicant() {
        return enApplicant;
    }

    public int getGroup() {
        return group;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIntCls() {
        return intCls;
    }

    public String getInternationalRegDate() {
        return internationalRegDate;
    }

    public String getLateSpecifiedDate() {
        return lateSpecifiedDate;
    }

    public String getPriorityDate() {
        return priorityDate;
    }

    public String getPrivateEndDate() {
        return privateEndDate;
    }

    public String getPrivateStartDate() {
        return privateStartDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public int getRegIssue() {
        return regIssue;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusZh() {
        return statusZh;
    }

    public String getTmLogoUrl() {
        return tmLogoUrl;
    }

    public String getTmName() {
        return tmName;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public int getYear() {
        return year;
    }

    /**
     * The 变更 accessors follow the same pattern as the rest: no copy, no null check, no format
     * check.
     */
    public String get变更前() {
        return 变更前;
    }

    public String get变更后() {
        return 变更后;
    }

    public String get变更日期() {
        return 变更日期;
    }

    public String get变更类型() {
        return 变更类型;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setAnnouncementDate(String announcementDate) {
        this.announcementDate = announcementDate;
    }

    public void setAnnouncementIssue(int announcementIssue) {
        this.announcementIssue = announcementIssue;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public void setApplicantCn(String applicantCn) {
        this.applicantCn = applicantCn;
    }

    public void setApplicantShare(String applicantShare) {
        this.applicantShare = applicantShare;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setEnApplicant(String enApplicant) {
        this.enApplicant = enApplicant;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntCls(int intCls) {
        this.intCls = intCls;
    }

    public void setInternationalRegDate(String internationalRegDate) {
        this.internationalRegDate = internationalRegDate;
    }

    public void setLateSpecifiedDate(String lateSpecifiedDate) {
        this.lateSpecifiedDate = lateSpecifiedDate;
    }

    public void setPriorityDate(String priorityDate) {
        this.priorityDate = priorityDate;
    }

    public void setPrivateEndDate(String privateEndDate) {
        this.privateEndDate = privateEndDate;
    }

    public void setPrivateStartDate(String privateStartDate) {
        this.privateStartDate = privateStartDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setRegIssue(int regIssue) {
        this.regIssue = regIssue;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusZh(String statusZh) {
        this.statusZh = statusZh;
    }

    public void setTmLogoUrl(String tmLogoUrl) {
        this.tmLogoUrl = tmLogoUrl;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void set变更前(String 变更前) {
        this.变更前 = 变更前;
    }

    public void set变更后(String 变更后) {
        this.变更后 = 变更后;
    }

    public void set变更日期(String 变更日期) {
        this.变更日期 = 变更日期;
    }

    public void set变更类型(String 变更类型) {
        this.变更类型 = 变更类型;
    }
}
