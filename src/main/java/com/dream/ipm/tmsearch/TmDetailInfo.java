/*
 * Holds one trademark record's detail fields as strings plus one int, each exposed through a
 * matching getter and setter with no checks or conversion. Dates, issue numbers and years stay as
 * text exactly as set, so any formatting or parsing is left to whoever reads the value. No field
 * is tied to another: setting one never changes another. Every field starts null except
 * updateFlag, which starts at 0.
 */
package com.dream.ipm.tmsearch;

public class TmDetailInfo {

    /**
     * Kept as a String, so no date format is enforced. Whatever text is set is returned unchanged,
     * and the same holds for the other date fields.
     */
    private String registerDate;//注册日期
    private String dataId;//数据id
    private String unitName;//业务主体
    private String flag;
    private String registerIssue;//注册期数
    /**
     * Stored separately from dataId; nothing in this class relates the two values.
     */
    private String id;
    private String categoryFlag;
    private String typeCode;//商标分类
    private String yxqrqDate;//有效期至
    private String noticeDate;//初审公告日期
    private String unitCode;//主标识code码
    private String hqzdrqDate;//后期指定日期
    private String gjzcrqDate;//国际注册日期
    /**
     * The only primitive field, so it cannot hold null. An unset value reads back as 0, unlike the
     * String fields.
     */
    private int updateFlag;
    /**
     * Held as text like the dates, not as a number, so no range is checked.
     */
    private String processYear;
    private String statusFlag;//状态
    private String agency;//代理机构
    private String processName;//状态描述
    private String applicantShare_2;//是否共有商标2
    private String serviceName;
    private String privateEndDate;//专用结束时间
    private String noticeIssue;//初审公告期数
    private String similarCode;
    private String createDate;
    private String updateDate;
    private String applicantShare_1;//是否共有商标1
    private String adress;
    private String processDate;//状态变化时间
    private String enName;//商标英文名
    /**
     * Stored as given; nothing here checks that the text is a usable address.
     */
    private String logoUrl;//图标地址
    private String createYear;
    private String applicant;//申请人
    private String name;//商标名称
    private String graphCode;//图形编码
    private String subTypeCode;
    private String graphName;//图形描述,形状
    private String enApplicant;//英文申请人
    private String privateStartDate;//专用开始时间
    private String enAdress;//英文申请人地址

    /**
     * Accessors come in get/set pairs for each field, in an order unrelated to the field order.
     * Each one simply reads or replaces its own field.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getGjzcrqDate() {
        return gjzcrqDate;
    }

    public void setGjzcrqDate(String gjzcrqDate) {
        this.gjzcrqDate = gjzcrqDate;
    }

    public String getRegisterIssue() {
        return registerIssue;
    }

    public void setRegisterIssue(String registerIssue) {
        this.registerIssue = registerIssue;
    }

    public String getCreateYear() {
        return createYear;
    }

    public void setCreateYear(String createYear) {
        this.createYear = createYear;
    }

    /**
     * The accessor names keep the spelling adress, so any code that maps values by property name
     * must use that spelling too.
     */
    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getSimilarCode() {
        return similarCode;
    }

    public void setSimilarCode(String similarCode) {
        this.similarCode = similarCode;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getProcessYear() {
        return processYear;
    }

    public void setProcessYear(String processYear) {
        this.processYear = processYear;
    }

    public String getGraphCode() {
        return graphCode;
    }

    public void setGraphCode(String graphCode) {
        this.graphCode = graphCode;
    }

    public String getYxqrqDate() {
        return yxqrqDate;
    }

    public void setYxqrqDate(String yxqrqDate) {
        this.yxqrqDate = yxqrqDate;
    }

    /**
     * Like adress, the English address keeps the spelling enAdress in its accessor names.
     */
    public String getEnAdress() {
        return enAdress;
    }

    public void setEnAdress(String enAdress) {
        this.enAdress = enAdress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getPrivateEndDate() {
        return privateEndDate;
    }

    public void setPrivateEndDate(String privateEndDate) {
        this.privateEndDate = privateEndDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPrivateStartDate() {
        return privateStartDate;
    }

    public void setPrivateStartDate(String privateStartDate) {
        this.privateStartDate = privateStartDate;
    }

    /**
     * Underscored field names carry through to the accessor names, as getApplicantShare_1 and
     * getApplicantShare_2.
     */
    public String getApplicantShare_1() {
        return applicantShare_1;
    }

    public void setApplicantShare_1(String applicantShare_1) {
        this.applicantShare_1 = applicantShare_1;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSubTypeCode() {
        return subTypeCode;
    }

    public void setSubTypeCode(String subTypeCode) {
        this.subTypeCode = subTypeCode;
    }

    public String getHqzdrqDate() {
        return hqzdrqDate;
    }

    public void setHqzdrqDate(String hqzdrqDate) {
        this.hqzdrqDate = hqzdrqDate;
    }

    public String getCategoryFlag() {
        return categoryFlag;
    }

    public void setCategoryFlag(String categoryFlag) {
        this.categoryFlag = categoryFlag;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Accepts any text, including null or an empty string, without validation.
     */
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getEnApplicant() {
        return enApplicant;
    }

    public void setEnApplicant(String enApplicant) {
        this.enApplicant = enApplicant;
    }

    public String getGraphName() {
        return graphName;
    }

    public void setGraphName(String graphName) {
        this.graphName = graphName;
    }

    public String getNoticeIssue() {
        return noticeIssue;
    }

    public void setNoticeIssue(String noticeIssue) {
        this.noticeIssue = noticeIssue;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplicantShare_2() {
        return applicantShare_2;
    }

    public void setApplicantShare_2(String applicantShare_2) {
        this.applicantShare_2 = applicantShare_2;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    /**
     * statusFlag and processName are stored independently, so updating one here does not update
     * the other.
     */
    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }
}
