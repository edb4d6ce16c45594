/*
 * Holds one agent profile's values as plain fields with getters and setters, keyed by an int
 * userId and a String userIde. Many value fields sit beside an int field of the same name with a
 * Check suffix, so a value and its check code travel together. The class does no validation and
 * gives those codes no meaning. Ints start at 0 and Strings at null until a setter runs, so a
 * caller cannot tell an unset code from an explicit 0. Every field is a String or int, so the
 * whole object can go through Java serialization.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class AgentCheck implements Serializable {

	private String agentproof;// 中介服务

	/**
	 * Check code for agentproof; like every Check field here it is a bare int with no range
	 * enforced.
	 */
	private int agentproofCheck;

	private String area; // 所属城市区域

	/**
	 * Numeric id kept beside the area text; setArea and setAreaId are independent, so nothing
	 * keeps the two in step.
	 */
	private int areaId;

	private int areaIdCheck;
	private String bodyPic; // 头像
	/**
	 * The lower-case p is part of the name: the accessors are getBodypicCheck and setBodypicCheck,
	 * unlike getBodyPic, so any mapping by property name must use this exact spelling.
	 */
	private int bodypicCheck;
	private String city;// 城市

	private int cityId;

	private int cityIdCheck;
	/**
	 * created and updated are raw Strings; nothing here parses them or checks a format, so
	 * whatever text is set comes back unchanged.
	 */
	private String created;

	/**
	 * emailCheck and idCardCheck are the only Check fields with no value field of the same name in
	 * this class.
	 */
	private int emailCheck;
	private int idCardCheck;
	private String mailAddress;// 通讯地址

	private int mailAddressCheck;
	private String personalitySign;// 个性签名

	private int personalitySignCheck;

	/**
	 * proId and proIdCheck are stored apart from the province text; as with area and city, id and
	 * name are set separately.
	 */
	private int proId;
	private int proIdCheck;
	private String province;// 省份

	private String qq; // QQ号
	private int qqCheck;
	private String qtproof;// 我的其它证明

	private int qtproofCheck;
	/**
	 * Unlike agentproof and qtproof, the sfbgproof, sfproof and zgproof values have no Check field
	 * here.
	 */
	private String sfbgproof;// 公积金证明

	private String sfproof;// 社保证明
	private String updated;

	/**
	 * userId and userIde are stored separately, and no link between the int and the String is
	 * enforced.
	 */
	private int userId;
	private String userIde;
	private String userMail;
	private String weixin;

	private int weixinCheck;
	/**
	 * Held as an int, so only whole years can be stored.
	 */
	private int workyear;// 工作年限

	private int workyearCheck;
	private String zgproof;// 信用证明

	public String getAgentproof() {
		return agentproof;
	}

	public int getAgentproofCheck() {
		return agentproofCheck;
	}

	public String getArea() {
		return area;
	}

	public int getAreaId() {
		return areaId;
	}

	public int getAreaIdCheck() {
		return areaIdCheck;
	}

	public String getBodyPic() {
		return bodyPic;
	}

	public int getBodypicCheck() {
		return bodypicCheck;
	}

	public String getCity() {
		return city;
	}

	public int getCityId() {
		return cityId;
	}

	public int getCityIdCheck() {
		return cityIdCheck;
	}

	public String getCreated() {
		return created;
	}

	public int getEmailCheck() {
		return emailCheck;
	}

	public int getIdCardCheck() {
		return idCardCheck;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public int getMailAddressCheck() {
		return mailAddressCheck;
	}

	public String getPersonalitySign() {
		return personalitySign;
	}

	public int getPersonalitySignCheck() {
		return personalitySignCheck;
	}

	public int getProId() {
		return proId;
	}

	public int getProIdCheck() {
		return proIdCheck;
	}

	public String getProvince() {
		return province;
	}

	public String getQq() {
		return qq;
	}

	public int getQqCheck() {
		return qqCheck;
	}

	public String getQtproof() {
		return qtproof;
	}

	public int getQtproofCheck() {
		return qtproofCheck;
	}

	public String getSfbgproof() {
		return sfbgproof;
	}

	public String getSfproof() {
		return sfproof;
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

	public String getWeixin() {
		return weixin;
	}

	public int getWeixinCheck() {
		return weixinCheck;
	}

	public int getWorkyear() {
		return workyear;
	}

	public int getWorkyearCheck() {
		return workyearCheck;
	}

	public String getZgproof() {
		return zgproof;
	}

	/**
	 * Setters accept any argument, including null Strings and negative ints, and overwrite the
	 * field without checks.
	 */
	public void setAgentproof(String agentproof) {
		this.agentproof = agentproof;
	}

	public void setAgentproofCheck(int agentproofCheck) {
		this.agentproofCheck = agentproofCheck;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public void setAreaIdCheck(int areaIdCheck) {
		this.areaIdCheck = areaIdCheck;
	}

	public void setBodyPic(String bodyPic) {
		this.bodyPic = bodyPic;
	}

	public void setBodypicCheck(int bodypicCheck) {
		this.bodypicCheck = bodypicCheck;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setCityIdCheck(int cityIdCheck) {
		this.cityIdCheck = cityIdCheck;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setEmailCheck(int emailCheck) {
		this.emailCheck = emailCheck;
	}

	public void setIdCardCheck(int idCardCheck) {
		this.idCardCheck = idCardCheck;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public void setMailAddressCheck(int mailAddressCheck) {
		this.mailAddressCheck = mailAddressCheck;
	}

	public void setPersonalitySign(String personalitySign) {
		this.personalitySign = personalitySign;
	}

	public void setPersonalitySignCheck(int personalitySignCheck) {
		this.personalitySignCheck = personalitySignCheck;
	}

	public void setProId(int proId) {
		this.proId = proId;
	}

	public void setProIdCheck(int proIdCheck) {
		this.proIdCheck = proIdCheck;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setQqCheck(int qqCheck) {
		this.qqCheck = qqCheck;
	}

	public void setQtproof(String qtproof) {
		this.qtproof = qtproof;
	}

	public void setQtproofCheck(int qtproofCheck) {
		this.qtproofCheck = qtproofCheck;
	}

	public void setSfbgproof(String sfbgproof) {
		this.sfbgproof = sfbgproof;
	}

	public void setSfproof(String sfproof) {
		this.sfproof = sfproof;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserIde(String userIde) {
		this.userIde = userIde;
	}

	public void setUserMail(String userMail) {
		this.userMail = userMail;
	}

	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}

	public void setWeixinCheck(int weixinCheck) {
		this.weixinCheck = weixinCheck;
	}

	public void setWorkyear(int workyear) {
		this.workyear = workyear;
	}

	public void setWorkyearCheck(int workyearCheck) {
		this.workyearCheck = workyearCheck;
	}

	public void setZgproof(String zgproof) {
		this.zgproof = zgproof;
	}

}
