/*
 * Carries one agent record as flat fields with getters and setters: identity and contact data,
 * bank data, proof documents, location, status codes and a few counters. Nothing is computed or
 * validated here. Each setter stores its argument and each getter returns it, with ints defaulting
 * to 0, the double to 0.0 and Strings to null. Accessor names follow the field names exactly,
 * including spellings such as avtar and fagencisid, so code that maps data by property name must
 * use them as written. Every field is a String or a primitive, so the whole object can be
 * serialized.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class AgentDetailData implements Serializable {

	/**
	 * A single int, so it holds one tag code rather than a list of tags.
	 */
	private int agentTag;// 服务标签
	private String avtar; // 头像

	/**
	 * faddress and fidaddress are separate fields; setting one leaves the other as it was.
	 */
	private String faddress; // 地址

	private String fagencies; // 公司名称
	/**
	 * The field and its accessors share the spelling fagencisid, which differs from fagencies;
	 * both spellings must be kept when mapping by name.
	 */
	private int fagencisid;// 所属公司id

	private int fagencisstatus;// 公司状态

	private String fagentproof;// 中介服务证明

	private int fagenttype;// 中介的类型

	private String farea; // 所属区域

	/**
	 * fbank, fbankcode and fkbank are independent Strings; nothing checks that they describe the
	 * same account.
	 */
	private String fbank;// 开户银行
	private String fbankcode; // 支行代码

	private String fbodypic; // 经纪人头像
	/**
	 * Card validity bounds are two separate Strings; no order between start and end is checked
	 * here.
	 */
	private String fcardEndtime; // 身份证有限期(结束)
	private String fcardStarttime; // 身份证有限期(起始)
	private String fcid;
	private String fcity;// 城市

	private String fdtypename;// 类型说明
	private String femail; // 邮箱
	/**
	 * The only double field; it reads 0.0 until setFgoodscale is called.
	 */
	private double fgoodscale;

	private String fidaddress;// 身份证上地址
	private String fidcard;// 身份证号
	private String fkbank; // 开户名
	private String fname;// 用户名
	private int fordernum;
	private String fphone; // 手机号

	private String fprovince;// 所属省份
	private String fqq; // QQ号
	private String frealname;// 真实姓名
	/**
	 * fsex is a bare int code; no mapping from code to meaning is defined in this class.
	 */
	private int fsex;
	private String fsfbgproof;// 社保公积金证明

	private String fsfproof;// 社保证明

	/**
	 * fstatus and ftype are int codes with no range check; an unset one reads 0.
	 */
	private int fstatus;// 面试状态

	private int ftype;// 角色类型

	private String fuid; // 经纪人编号

	private String fweixin; // 微信号

	private String fwork; // 经济人简介

	/**
	 * Held as an int, so only whole years can be stored.
	 */
	private int fworkyear; // 工作年限

	private String fzgproof;// 征信证明

	/**
	 * An int rather than a boolean, so its accessors are getIsAbnormal and setIsAbnormal, not the
	 * boolean is-form.
	 */
	private int isAbnormal;
	private int service;

	public int getAgentTag() {
		return agentTag;
	}

	public String getAvtar() {
		return avtar;
	}

	public String getFaddress() {
		return faddress;
	}

	public String getFagencies() {
		return fagencies;
	}

	public int getFagencisid() {
		return fagencisid;
	}

	public int getFagencisstatus() {
		return fagencisstatus;
	}

	public String getFagentproof() {
		return fagentproof;
	}

	public int getFagenttype() {
		return fagenttype;
	}

	public String getFarea() {
		return farea;
	}

	public String getFbank() {
		return fbank;
	}

	public String getFbankcode() {
		return fbankcode;
	}

	public String getFbodypic() {
		return fbodypic;
	}

	public String getFcardEndtime() {
		return fcardEndtime;
	}

	public String getFcardStarttime() {
		return fcardStarttime;
	}

	public String getFcity() {
		return fcity;
	}

	public String getFdtypename() {
		return fdtypename;
	}

	public String getFemail() {
		return femail;
	}

	public double getFgoodscale() {
		return fgoodscale;
	}

	public String getFidaddress() {
		return fidaddress;
	}

	public String getFidcard() {
		return fidcard;
	}

	public String getFkbank() {
		return fkbank;
	}

	public String getFname() {
		return fname;
	}

	public int getFordernum() {
		return fordernum;
	}

	public String getFphone() {
		return fphone;
	}

	public String getFprovince() {
		return fprovince;
	}

	public String getFqq() {
		return fqq;
	}

	public String getFrealname() {
		return frealname;
	}

	public int getFsex() {
		return fsex;
	}

	public String getFsfbgproof() {
		return fsfbgproof;
	}

	public String getFsfproof() {
		return fsfproof;
	}

	public int getFstatus() {
		return fstatus;
	}

	public int getFtype() {
		return ftype;
	}

	public String getFuid() {
		return fuid;
	}

	public String getFweixin() {
		return fweixin;
	}

	public String getFwork() {
		return fwork;
	}

	public int getFworkyear() {
		return fworkyear;
	}

	public String getFzgproof() {
		return fzgproof;
	}

	public int getIsAbnormal() {
		return isAbnormal;
	}

	public int getService() {
		return service;
	}

	/**
	 * Setters overwrite their field with no checks; null Strings and negative ints are accepted.
	 */
	public void setAgentTag(int agentTag) {
		this.agentTag = agentTag;
	}

	public void setAvtar(String avtar) {
		this.avtar = avtar;
	}

	public void setFaddress(String faddress) {
		this.faddress = faddress;
	}

	public void setFagencies(String fagencies) {
		this.fagencies = fagencies;
	}

	public void setFagencisid(int fagencisid) {
		this.fagencisid = fagencisid;
	}

	public void setFagencisstatus(int fagencisstatus) {
		this.fagencisstatus = fagencisstatus;
	}

	public void setFagentproof(String fagentproof) {
		this.fagentproof = fagentproof;
	}

	public void setFagenttype(int fagenttype) {
		this.fagenttype = fagenttype;
	}

	public void setFarea(String farea) {
		this.farea = farea;
	}

	public void setFbank(String fbank) {
		this.fbank = fbank;
	}

	public void setFbankcode(String fbankcode) {
		this.fbankcode = fbankcode;
	}

	public void setFbodypic(String fbodypic) {
		this.fbodypic = fbodypic;
	}

	public void setFcardEndtime(String fcardEndtime) {
		this.fcardEndtime = fcardEndtime;
	}

	public void setFcardStarttime(String fcardStarttime) {
		this.fcardStarttime = fcardStarttime;
	}

	public void setFcity(String fcity) {
		this.fcity = fcity;
	}

	public void setFdtypename(String fdtypename) {
		this.fdtypename = fdtypename;
	}

	public void setFemail(String femail) {
		this.femail = femail;
	}

	public void setFgoodscale(double fgoodscale) {
		this.fgoodscale = fgoodscale;
	}

	public void setFidaddress(String fidaddress) {
		this.fidaddress = fidaddress;
	}

	public void setFidcard(String fidcard) {
		this.fidcard = fidcard;
	}

	public void setFkbank(String fkbank) {
		this.fkbank = fkbank;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public void setFordernum(int fordernum) {
		this.fordernum = fordernum;
	}

	public void setFphone(String fphone) {
		this.fphone = fphone;
	}

	public void setFprovince(String fprovince) {
		this.fprovince = fprovince;
	}

	public void setFqq(String fqq) {
		this.fqq = fqq;
	}

	public void setFrealname(String frealname) {
		this.frealname = frealname;
	}

	public void setFsex(int fsex) {
		this.fsex = fsex;
	}

	public void setFsfbgproof(String fsfbgproof) {
		this.fsfbgproof = fsfbgproof;
	}

	public void setFsfproof(String fsfproof) {
		this.fsfproof = fsfproof;
	}

	public void setFstatus(int fstatus) {
		this.fstatus = fstatus;
	}

	public void setFtype(int ftype) {
		this.ftype = ftype;
	}

	public void setFuid(String fuid) {
		this.fuid = fuid;
	}

	public void setFweixin(String fweixin) {
		this.fweixin = fweixin;
	}

	public void setFwork(String fwork) {
		this.fwork = fwork;
	}

	public void setFworkyear(int fworkyear) {
		this.fworkyear = fworkyear;
	}

	public void setFzgproof(String fzgproof) {
		this.fzgproof = fzgproof;
	}

	public void setIsAbnormal(int isAbnormal) {
		this.isAbnormal = isAbnormal;
	}

	public void setService(int service) {
		this.service = service;
	}

}
