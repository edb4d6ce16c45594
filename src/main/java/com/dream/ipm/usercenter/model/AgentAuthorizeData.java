/*
 * Holds an agent's authorisation profile as a plain JavaBean: identity and contact data, licence
 * numbers and their validity strings, region ids and names, a status code, a work-history list and
 * a list of AuthorizationBusiness entries. Each accessor reads or writes one field with no checks
 * or conversions, so values pass through exactly as the caller set them. Primitive fields start at
 * 0 and object fields at null until a setter runs.
 */
package com.dream.ipm.usercenter.model;

import com.dream.ipm.usercenter.model.AgentWorkItem;

import java.util.ArrayList;
import java.util.List;

public class AgentAuthorizeData {
	/**
	 * Stored apart from fsfproof; nothing here copies one into the other, so each must be set on
	 * its own.
	 */
	private String fsfproofLocal;
	/**
	 * Kept apart from fsfbgproof in the same way; the two are set and read independently.
	 */
	private String fsfbgproofLocal;
	public String getFsfproofLocal() {
		return fsfproofLocal;
	}
	public void setFsfproofLocal(String fsfproofLocal) {
		this.fsfproofLocal = fsfproofLocal;
	}
	public String getFsfbgproofLocal() {
		return fsfbgproofLocal;
	}
	public void setFsfbgproofLocal(String fsfbgproofLocal) {
		this.fsfbgproofLocal = fsfbgproofLocal;
	}
	/**
	 * Backed by two accessor pairs, getUId/setUId and getuId/setuId, that read and write this same
	 * field, so a value set through either is seen through the other.
	 */
	private String uId;// "当前用户uId"
	/**
	 * fstatus 0 未授权。1 待审核 2 审核成功 3 审核失败
	 */
	private int fstatus;// "代理人状态 0 未授权。1 待审核 2 审核成功 3 审核失败"
    public String getUId() {
		return uId;
	}
	public void setUId(String uId) {
		this.uId = uId;
	}
	public int getFstatus() {
		return fstatus;
	}
	public void setFstatus(int fstatus) {
		this.fstatus = fstatus;
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		this.realname = realname;
	}
	public String getFagencies() {
		return fagencies;
	}
	public void setFagencies(String fagencies) {
		this.fagencies = fagencies;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getFsfproof() {
		return fsfproof;
	}
	public void setFsfproof(String fsfproof) {
		this.fsfproof = fsfproof;
	}
	public String getFsfbgproof() {
		return fsfbgproof;
	}
	public void setFsfbgproof(String fsfbgproof) {
		this.fsfbgproof = fsfbgproof;
	}
	public int getFtypezl() {
		return ftypezl;
	}
	public void setFtypezl(int ftypezl) {
		this.ftypezl = ftypezl;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getUserPhoneCode() {
		return userPhoneCode;
	}
	public void setUserPhoneCode(String userPhoneCode) {
		this.userPhoneCode = userPhoneCode;
	}
	public String getIdcard() {
		return idcard;
	}
	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}
	public int getWorkyear() {
		return workyear;
	}
	public void setWorkyear(int workyear) {
		this.workyear = workyear;
	}
	public int getFtype() {
		return ftype;
	}
	public void setFtype(int ftype) {
		this.ftype = ftype;
	}
	public int getFagenttype() {
		return fagenttype;
	}
	public void setFagenttype(int fagenttype) {
		this.fagenttype = fagenttype;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getFzgproof() {
		return fzgproof;
	}
	public void setFzgproof(String fzgproof) {
		this.fzgproof = fzgproof;
	}
	/**
	 * Returns the stored list itself, so changes made through the returned reference show up in
	 * this object; null until setWork runs.
	 */
	public List<AgentWorkItem> getWork() {
		return work;
	}
	public void setWork(List<AgentWorkItem> work) {
		this.work = work;
	}
	/**
	 * Independent of the work list: setting one never updates the other, so callers that fill both
	 * must keep them in step.
	 */
	public String getFwork() {
		return fwork;
	}
	public void setFwork(String fwork) {
		this.fwork = fwork;
	}
	public int getFproId() {
		return fproId;
	}
	public void setFproId(int fproId) {
		this.fproId = fproId;
	}
	public int getFcityId() {
		return fcityId;
	}
	public void setFcityId(int fcityId) {
		this.fcityId = fcityId;
	}
	public int getFareaId() {
		return fareaId;
	}
	public void setFareaId(int fareaId) {
		this.fareaId = fareaId;
	}
	public String getFarea() {
		return farea;
	}
	public void setFarea(String farea) {
		this.farea = farea;
	}
	public String getFprovince() {
		return fprovince;
	}
	public void setFprovince(String fprovince) {
		this.fprovince = fprovince;
	}
	public String getuId() {
		return uId;
	}
	public void setuId(String uId) {
		this.uId = uId;
	}
	public String getReadme() {
		return readme;
	}
	public void setReadme(String readme) {
		this.readme = readme;
	}
	public String getBodyPic() {
		return bodyPic;
	}
	public void setBodyPic(String bodyPic) {
		this.bodyPic = bodyPic;
	}
	public String getFqq() {
		return fqq;
	}
	public void setFqq(String fqq) {
		this.fqq = fqq;
	}
	public String getFweixin() {
		return fweixin;
	}
	public void setFweixin(String fweixin) {
		this.fweixin = fweixin;
	}
	/**
	 * Both validity values are raw strings; nothing here parses them or checks that the start
	 * comes before the end.
	 */
	public String getFcardEndtime() {
		return fcardEndtime;
	}
	public void setFcardEndtime(String fcardEndtime) {
		this.fcardEndtime = fcardEndtime;
	}
	public String getFcardStarttime() {
		return fcardStarttime;
	}
	public void setFcardStarttime(String fcardStarttime) {
		this.fcardStarttime = fcardStarttime;
	}
	/**
	 * Returns the ArrayList held in the field, not a copy; null until setBusiness is given one.
	 */
	public ArrayList<AuthorizationBusiness> getBusiness() {
		return business;
	}
	public void setBusiness(ArrayList<AuthorizationBusiness> business) {
		this.business = business;
	}
	/**
	 * Region ids are ints defaulting to 0, kept beside the farea and fprovince strings; nothing
	 * here keeps ids and names matching.
	 */
	private int fproId;
	private int fcityId;
	private int fareaId;
	private String farea;
	private String fprovince;
	private String realname;
	private String fagencies;// "代理人单位"
	private String name;// "用户名称"
	private String fsfproof;// "专利代理人执业证号"
	private String fsfbgproof;// "商标代理人执业证号"
	/**
	 * Left unset it reads 0, outside the 1 to 3 codes listed, so 0 means no listed type has been
	 * stored.
	 */
	private int ftypezl;  //'专利代理人类型 1 律师, 2 专利代理人,3两个都有'
	/**
	 * An unset instance reads 0, the code listed for male, so an unset value cannot be told apart
	 * from that choice.
	 */
	private int sex;// "性别 0 男,1 女,2 保密"
	private String city;// "城市"
	private String phone;// "手机号码"
	private String userPhoneCode;// "手机验证码"
	private String idcard;// "身份证号"
	private int workyear;// "从业年限"
	/**
	 * Left unset it reads 0, which matches neither listed code.
	 */
	private int ftype;// "存在专利代理人与商标代理人选项需加个类型字段（1=专利代理人，2=商标代理人）"
	private int fagenttype;// "0 自然人， 1 代理机构"
	private String email;// "邮箱"
	private String address;// "经营地址"
	private String fzgproof;// "专业资格证图片"
	/**
	 * Package-private, unlike the other fields, so classes in this package can reach it without
	 * the accessors.
	 */
	List<AgentWorkItem> work;// "工作经历"
	private String fwork;// "工作经历string"
	private String readme;// "自我描述"
	private String bodyPic;// "身份证正面照"
	private String fqq;// "qq"
	private String fweixin;// "微信"
	private String fcardEndtime;// "执业证有效期1"
	private String fcardStarttime;// "执业证有效期2"
	private ArrayList<AuthorizationBusiness> business;// "专利业务范围"

}
