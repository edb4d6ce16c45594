/*
 * Holds the full profile of one agent as a Serializable bean. It covers identity and contact
 * details, agency id and status, certificate and ID proof images, bank details, work experience
 * text, rating and several int flags. Every field has a getter and a setter that store and return
 * the value unchanged, with no validation or derived values, so the meaning of each code depends
 * on whoever fills the object. AgentDetailModel carries one instance alongside the agent's work
 * list and read-me text.
 */
package com.dream.ipm.usercenter.modelagent;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form is tied to the exact field list, so
 * changing fields breaks reading back older serialized profiles.
 */
public class AgentDetailData implements Serializable {
	private String fcity;
	/**
	 * Stored as given; nothing here derives it from the start and end dates of any AgentWorkItem.
	 */
	private int fworkyear;
	private String avtar;
	/**
	 * Phone, email, qq and weixin are free text with no format check.
	 */
	private String fphone;
	private String frealname;
	private String fname;
	/**
	 * Unset, this id reads 0, the same as an explicit 0, so the bean alone cannot tell whether an
	 * agency id was supplied.
	 */
	private int fagencisid;    // 代理机构id
	private int fagencisstatus;
	/**
	 * Held as a double with no range enforced, so values such as 4.5 or 98.0 are both stored
	 * exactly as given.
	 */
	private double fgoodscale;
	private String fagencies;
	private int fsex;  // 性别
	private int ftype;    // 是否机构成员
	private String fuid;     // 用户id
	private int fcid;      // 证书id
	private String fidcard;      // id
	private String femail;      // email
	private  int fstatus;      // 审核状态
	private int fordernum;      // 历史服务订单
	/**
	 * The proof fields hold image references as Strings and are never checked for presence; a
	 * proof that was not supplied stays null.
	 */
	private String fagentproof;      // 证书1
	private String fzgproof;         // 证书1、
	private String fsfproof;         // 身份证1、
	private String fsfbgproof;
 	/**
 	 * fagenttype and fdtypename are set independently, so nothing keeps the name in step with the
 	 * numeric type. Changing one leaves the other as it was.
 	 */
 	private int fagenttype;   // 代理类型：0=社会代理，1=快钱代理
	private String fdtypename;        // 代理类型名称（社会代理人/专利代理师）
	private  String farea;
	/**
	 * Bank fields are Strings, which keeps any leading zeros in the account number that an int or
	 * long would drop.
	 */
	private String  fbank;       //开户行内容
	private String fkbank;       //开户行名
	private String fbankcode;       //银行卡账号
	private String faddress;       //地址
	private String fqq;       //qq
	private String fwork;       //工作经历
	private String fweixin;       //微信
	private String fidaddress;       //身份证地址
	/**
	 * An int flag; the bean does not restrict it to 0 or 1.
	 */
	private int service;       //查看是否能提供服务
	private String fprovince;       //虚拟省
	private String fbodypic;       //照片
	/**
	 * Card validity dates are unparsed strings, so no check is made that the start precedes the
	 * end.
	 */
	private String fcardEndtime;       //身份证证件结束时间
	private String fcardStarttime;       //身份证证件开始时间

	/**
	 * agentTag and isAbnormal read 0 when never set and accept any int.
	 */
	private int agentTag;//专利代理师标签
	private int isAbnormal;//是否异常

	public String getFaddress() {
		return faddress;
	}

	public void setFaddress(String faddress) {
		this.faddress = faddress;
	}

	public String getFzgproof() {
		return fzgproof;
	}

	public void setFzgproof(String fzgproof) {
		this.fzgproof = fzgproof;
	}

	public String getFrealname() {
		return frealname;
	}

	public void setFrealname(String frealname) {
		this.frealname = frealname;
	}

	public String getFagencies() {
		return fagencies;
	}

	public void setFagencies(String fagencies) {
		this.fagencies = fagencies;
	}

	public int getFordernum() {
		return fordernum;
	}

	public void setFordernum(int fordernum) {
		this.fordernum = fordernum;
	}

	public String getFidcard() {
		return fidcard;
	}

	public void setFidcard(String fidcard) {
		this.fidcard = fidcard;
	}

	public int getFstatus() {
		return fstatus;
	}

	public void setFstatus(int fstatus) {
		this.fstatus = fstatus;
	}

	public String getFagentproof() {
		return fagentproof;
	}

	public void setFagentproof(String fagentproof) {
		this.fagentproof = fagentproof;
	}

	public String getFuid() {
		return fuid;
	}

	public void setFuid(String fuid) {
		this.fuid = fuid;
	}

	public String getFcity() {
		return fcity;
	}

	public void setFcity(String fcity) {
		this.fcity = fcity;
	}

	public int getFworkyear() {
		return fworkyear;
	}

	public void setFworkyear(int fworkyear) {
		this.fworkyear = fworkyear;
	}

	public String getAvtar() {
		return avtar;
	}

	public void setAvtar(String avtar) {
		this.avtar = avtar;
	}

	public String getFphone() {
		return fphone;
	}

	public void setFphone(String fphone) {
		this.fphone = fphone;
	}

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getFkbank() {
		return fkbank;
	}

	public void setFkbank(String fkbank) {
		this.fkbank = fkbank;
	}

	public String getFwork() {
		return fwork;
	}

	public void setFwork(String fwork) {
		this.fwork = fwork;
	}

	public String getFemail() {
		return femail;
	}

	public void setFemail(String femail) {
		this.femail = femail;
	}

	public int getFagencisid() {
		return fagencisid;
	}

	public void setFagencisid(int fagencisid) {
		this.fagencisid = fagencisid;
	}

	public double getFgoodscale() {
		return fgoodscale;
	}

	public void setFgoodscale(double fgoodscale) {
		this.fgoodscale = fgoodscale;
	}

	public int getFsex() {
		return fsex;
	}

	public void setFsex(int fsex) {
		this.fsex = fsex;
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

	public String getFbankcode() {
		return fbankcode;
	}

	public void setFbankcode(String fbankcode) {
		this.fbankcode = fbankcode;
	}

	public int getService() {
		return service;
	}

	public void setService(int service) {
		this.service = service;
	}

	public int getFcid() {
		return fcid;
	}

	public void setFcid(int fcid) {
		this.fcid = fcid;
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

	public String getFbodypic() {
		return fbodypic;
	}

	public void setFbodypic(String fbodypic) {
		this.fbodypic = fbodypic;
	}

	public int getFagencisstatus() {
		return fagencisstatus;
	}

	public void setFagencisstatus(int fagencisstatus) {
		this.fagencisstatus = fagencisstatus;
	}

	public String getFbank() {
		return fbank;
	}

	public void setFbank(String fbank) {
		this.fbank = fbank;
	}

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

	public String getFweixin() {
		return fweixin;
	}

	public void setFweixin(String fweixin) {
		this.fweixin = fweixin;
	}

	public String getFqq() {
		return fqq;
	}

	public void setFqq(String fqq) {
		this.fqq = fqq;
	}

	public String getFprovince() {
		return fprovince;
	}

	public void setFprovince(String fprovince) {
		this.fprovince = fprovince;
	}

	public String getFarea() {
		return farea;
	}

	public void setFarea(String farea) {
		this.farea = farea;
	}

	public String getFdtypename() {
		return fdtypename;
	}

	public void setFdtypename(String fdtypename) {
		this.fdtypename = fdtypename;
	}

	public String getFidaddress() {
		return fidaddress;
	}

	public void setFidaddress(String fidaddress) {
		this.fidaddress = fidaddress;
	}

	public int getAgentTag() {
		return agentTag;
	}

	public void setAgentTag(int agentTag) {
		this.agentTag = agentTag;
	}

	public int getIsAbnormal() {
		return isAbnormal;
	}

	public void setIsAbnormal(int isAbnormal) {
		this.isAbnormal = isAbnormal;
	}
}
