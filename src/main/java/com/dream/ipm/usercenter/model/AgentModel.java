/*
 * Stores one agent's profile as a mutable Serializable bean, covering identity, contact and region
 * data, review counts, status codes and picture references. Each private field has exactly one
 * getter and one setter, and these read or assign it directly with no validation, conversion or
 * derived value in between. No field is transient, so Java serialization writes every one of them.
 * Dates and times are plain strings and flags are plain ints, so their formats and allowed values
 * rest with the code that fills the object.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/***
 * 代理商基本信息
 */
public class AgentModel implements Serializable {
    /**
     * This numeric key is kept apart from userId and agentNum. No code here ties the three
     * together, and each reads 0 until its setter runs.
     */
    private int agencisId;
    /**
     * 级别
     */
    private String agentLevel;
    /**
     * 代理商号
     */
    private int agentNum;
    /**
     * 代理商类型
     */
    private int agentType;
    /**
     * This is stored apart from userMail, and neither setter touches the other field. Both must be
     * filled if both are needed.
     */
    private String mailAddress;
    /**
     * This String sits beside the int userId. The two have separate setters, and nothing here
     * keeps them in step.
     */
    private String userIde;
    // 用户id
    private int userId;
    //用户名
    private String userName;
    // 电话
    private String phone;
    // 账号 可用来当昵称
    private String userMail;
    // 真实姓名
    private String realName;
    // 性别
    private int sex;
    // 生日日期
    private String birthday;
    // 区名称
    private String area;
    /**
     * Region data comes in name and id pairs: area and areaId, city and cityId, province and
     * proId. Each half has its own setter, so updating a name alone leaves the old id in place.
     * For example, after setCity with a new name, getCityId still returns the previous value.
     */
    private int areaId;
    private String city;
    private int cityId;//市id
    private String province;
    private int proId;//省id
    // 地址
    private String address;
    // 类型
    private int type;
    // 状态
    private int status;

    /**
     * Unlike the int type and status fields, this is a String. Callers compare it with equals, and
     * an unset value is null rather than 0.
     */
    private String flagType;
    //身份证
    private String idCard;
    //身份证起始日期
    private String cardStarttime;
    //身份证终止日期
    private String cardEndtime;
    //身份证地址
    private String idAddress;
    //微信
    private String weixin;
    //qq
    private String qq;
    /**
     * work and workInfo are free text, with no length or format check here.
     */
    private String work;
    private String workInfo;
    //类型
    private String typezl;
    //电子版图片
    private String bodyPic;
    /**
     * 备注
     */
    private String remark;
    /**
     * 是否隐藏
     */
    private int isHidden;
    //修改日期
    private String updated;
    //创建日期
    private String created;
    //总订单数量
    private int orderNum;
    /**
     * Like birthday, created, updated and the card dates, this time is plain text. Ordering it or
     * comparing it with another time needs parsing by the caller.
     */
    private String firstLoginTime;//首次登录时间
    /**
     * 个性签名
     */
    private String personalitySign;
    /**
     * 业务类型
     */
    private String businessIds;
    /**
     * 存放证件审核的图片
     */
    private String sfproof, zgproof, sfbgproof, qtproof, agentproof;
    /**
     * goodComment, commentNum and orderNum change only through their setters. This class never
     * counts anything itself, so keeping them current is up to the code that fills the object.
     */
    private int goodComment;

    /***
     * 账户是否异常
     */
    private int isAbnormal;
    /**
     * The status-like ints (status, agencisStatus, checkType, bodyPicCheck, isAbnormal, isHidden)
     * have no constants or range check in this class. A new object holds 0 in each.
     */
    private int agencisStatus;
    /**
     * 审批时间
     */
    private String approvalTime;
    /**
     * 推荐人手机号
     */
    private String inviterPhone;
    /**
     * 人工评级
     */
    private String manualWeight;
    /**
     * 自动评级
     */
    private String autoWeight;
    /**
     * 录入类型
     */
    private String inputType;
    /**
     * Picture references (headPic, bodyPic and the five proof strings) are kept as plain text, and
     * this class neither loads nor checks them.
     */
    private String headPic;

    private int bodyPicCheck;
    private int checkType;
    /**
     * hasGood is an int rather than a boolean, so any value is accepted, and 0 is returned until
     * it is set.
     */
    private int hasGood;
    private int commentNum;
    /**
     * This is a second phone string beside phone. No check links the two or stops them being
     * equal.
     */
    private String bakPhone;
    /**
     * This String sits alongside the int agencisId. The two have separate setters, so neither is
     * derived from the other.
     */
    private String agencies;
    /**
     * The value is kept as an int exactly as set. Nothing here derives it from dates or from the
     * work fields.
     */
    private int workyear;
    private String industry;
    private int adminId;

    /**
     * Every getter in this class returns its field as stored. A String getter yields null and an
     * int getter yields 0 when the matching setter was never called.
     */
    public String getAddress() {
        return address;
    }

    public int getAdminId() {
        return adminId;
    }

    public String getAgencies() {
        return agencies;
    }

    public int getAgencisId() {
        return agencisId;
    }

    public int getAgencisStatus() {
        return agencisStatus;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public int getAgentType() {
        return agentType;
    }

    public String getAgentproof() {
        return agentproof;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getArea() {
        return area;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAutoWeight() {
        return autoWeight;
    }

    public String getBakPhone() {
        return bakPhone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBodyPic() {
        return bodyPic;
    }

    public int getBodyPicCheck() {
        return bodyPicCheck;
    }

    public String getBusinessIds() {
        return businessIds;
    }

    public String getCardEndtime() {
        return cardEndtime;
    }

    public String getCardStarttime() {
        return cardStarttime;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCreated() {
        return created;
    }

    public String getFirstLoginTime() {
        return firstLoginTime;
    }

    public String getFlagType() {
        return flagType;
    }

    public int getGoodComment() {
        return goodComment;
    }

    public int getHasGood() {
        return hasGood;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIndustry() {
        return industry;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInviterPhone() {
        return inviterPhone;
    }

    public int getIsAbnormal() {
        return isAbnormal;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getManualWeight() {
        return manualWeight;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public String getPhone() {
        return phone;
    }

    public int getProId() {
        return proId;
    }

    public String getProvince() {
        return province;
    }

    public String getQq() {
        return qq;
    }

    public String getQtproof() {
        return qtproof;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the raw int with no mapping to labels here. An unset object also returns 0.
     */
    public int getSex() {
        return sex;
    }

    public String getSfbgproof() {
        return sfbgproof;
    }

    public String getSfproof() {
        return sfproof;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getTypezl() {
        return typezl;
    }

    public String getUpdated() {
        return updated;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserIde() {
        return userIde;
    }

    public String getUserMail() {
        return userMail;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWork() {
        return work;
    }

    public String getWorkInfo() {
        return workInfo;
    }

    public int getWorkyear() {
        return workyear;
    }

    public String getZgproof() {
        return zgproof;
    }

    /**
     * Every setter assigns only its own field, with no checks and no effect on other fields.
     * Setters can be called in any order, and a repeated call simply overwrites the value.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setAgencies(String agencies) {
        this.agencies = agencies;
    }

    public void setAgencisId(int agencisId) {
        this.agencisId = agencisId;
    }

    public void setAgencisStatus(int agencisStatus) {
        this.agencisStatus = agencisStatus;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public void setAgentproof(String agentproof) {
        this.agentproof = agentproof;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAutoWeight(String autoWeight) {
        this.autoWeight = autoWeight;
    }

    public void setBakPhone(String bakPhone) {
        this.bakPhone = bakPhone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBodyPic(String bodyPic) {
        this.bodyPic = bodyPic;
    }

    public void setBodyPicCheck(int bodyPicCheck) {
        this.bodyPicCheck = bodyPicCheck;
    }

    public void setBusinessIds(String businessIds) {
        this.businessIds = businessIds;
    }

    public void setCardEndtime(String cardEndtime) {
        this.cardEndtime = cardEndtime;
    }

    public void setCardStarttime(String cardStarttime) {
        this.cardStarttime = cardStarttime;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFirstLoginTime(String firstLoginTime) {
        this.firstLoginTime = firstLoginTime;
    }

    public void setFlagType(String flagType) {
        this.flagType = flagType;
    }

    public void setGoodComment(int goodComment) {
        this.goodComment = goodComment;
    }

    public void setHasGood(int hasGood) {
        this.hasGood = hasGood;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setIdAddress(String idAddress) {
        this.idAddress = idAddress;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInviterPhone(String inviterPhone) {
        this.inviterPhone = inviterPhone;
    }

    public void setIsAbnormal(int isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setManualWeight(String manualWeight) {
        this.manualWeight = manualWeight;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPersonalitySign(String personalitySign) {
        this.personalitySign = personalitySign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQtproof(String qtproof) {
        this.qtproof = qtproof;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSfbgproof(String sfbgproof) {
        this.sfbgproof = sfbgproof;
    }

    public void setSfproof(String sfproof) {
        this.sfproof = sfproof;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypezl(String typezl) {
        this.typezl = typezl;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Sets only the int id; userIde, userName and the other identity fields stay as they were.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIde(String userIde) {
        this.userIde = userIde;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public void setWorkInfo(String workInfo) {
        this.workInfo = workInfo;
    }

    public void setWorkyear(int workyear) {
        this.workyear = workyear;
    }

    public void setZgproof(String zgproof) {
        this.zgproof = zgproof;
    }
}
