package com.dream.ipm.tmwarn.model;

 /**
  * Plain holder with no validation. Every setter stores its argument as given and every getter
  * returns the stored value, so null and empty strings pass through unchanged.
  */
 public class NewWarnBrand {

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
    private String imageUrl;
    /**
     * Held as long, while NewWarnChange keeps group as int. Copying across needs a narrowing cast
     * that keeps only the low 32 bits, so 4294967297L becomes 1.
     */
    private long group;
    /**
     * Like the other int fields here, this reads 0 when never set, so 0 cannot be told apart from
     * a missing value.
     */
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
    /**
     * All dates in this class are raw strings that nothing parses or checks. Comparing them as
     * strings orders them correctly only if every value shares one fixed-width format.
     */
    private String regDate;
    private int regIssue;
    /**
     * regNo is a String, so leading zeros and non-digit characters survive. Converting it to a
     * number would lose them.
     */
    private String regNo;
    private String statusName;
    private String statusZh;
    private String tmLogoUrl;
    private String tmName;
    /**
     * typeFlag has no range check; any int the setter receives is kept.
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

    public long getGroup() {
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

    public void setGroup(long group) {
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
}
