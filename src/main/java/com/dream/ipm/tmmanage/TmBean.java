/*
 * Carries one trademark record as a mutable bean. The edit screen receives it as a Serializable
 * Intent extra, changes one field through a setter, and Gson turns the whole object into the JSON
 * string sent to the server. Getters and setters do no checks, so null strings and any int values
 * pass straight through. Because it extends HttpResult, the same type can also stand where the
 * HTTP layer expects a result object.
 */
package com.dream.ipm.tmmanage;

import com.dream.ipm.http.HttpResult;

import java.io.Serializable;

/**
 * Serializable so the edit screen can read it back with getSerializableExtra under the key tmBean
 * and then edit that copy in place.
 */
public class TmBean extends HttpResult implements Serializable {
	/**
	 * Record id; the edit screen never sets it, so every edit is sent back to the server with the
	 * id the bean arrived with.
	 */
	private int		tmmiID;						// tm manage id
	private String	tmmiName;					// tm name
	private String	tmmiPic;					// tm picture
	private int		tmmiNum;					// tm number
	private int		tmmiType;					// tm type
	/**
	 * The edit screen writes its status wheel's selected index minus one here, so the meaning of
	 * each number depends on that screen's status list order.
	 */
	private int		tmmiStatus;					// status
	/**
	 * The date fields from here to tmmiZhuanYongTime are ints; the edit screen fills them with
	 * seconds since the epoch for local midnight of the picked day, not milliseconds.
	 */
	private int 	tmmiShenQingTime;			// 申请时间
	private int 	tmmiGongGaoTime;			// 初审公告时间
	private int 	tmmiYiYiJieZhiTime;			// 异议截止日期
	private int 	tmmiRegTime;				// 注册日期
	private int 	tmmiBoHuiShouWenTime;		// 驳回收文时间
	private int 	tmmiBoHuiFuShenJueXianTime; // 驳回复审绝限时间
	private int 	tmmiZhuanYongTime;			// 专用期限时间
	/**
	 * The edit screen replaces the text fields from here on with the raw EditText content, so they
	 * may hold empty strings as well as null.
	 */
	private String 	tmmiOwnerName; 				// 所有人
	private String 	tmmiAddress; 				// 地址
	private String 	tmmiDaiLi; 					// 代理机构
	private String 	tmmiFuWu; 					// 申报商品服务
	private String 	tmmiHeZhui; 				// 核准商品
	private String 	tmmiBaoHu; 					// 重点保护
	private String 	tmmiXiangSi; 				// 类似群
	private String 	tmmiBeiZhu; 				// 备注
	private int 	tmmiUID; 					// uid
	private int 	tmmiIsLiked; 				// is like
	private String 	tmmiGuanFangFaWenAttachment; 	// 官方发文
	private String 	tmmiJiaoGuanWenJianAttachment; 	// 交官文件
	private String 	tmmiShiYongJiLuAttachment; 		// 使用记录
	
	/**
	 * Sets all 26 fields in declaration order; with so many same-typed int and String parameters,
	 * swapped arguments still compile, so callers must follow the field order exactly.
	 */
	public TmBean(int tmmiID, String tmmiName, String tmmiPic, int tmmiNum,
			int tmmiType, int tmmiStatus, int tmmiShenQingTime,
			int tmmiGongGaoTime, int tmmiYiYiJieZhiTime, int tmmiRegTime,
			int tmmiBoHuiShouWenTime, int tmmiBoHuiFuShenJueXianTime,
			int tmmiZhuanYongTime, String tmmiOwnerName, String tmmiAddress,
			String tmmiDaiLi, String tmmiFuWu, String tmmiHeZhui,
			String tmmiBaoHu, String tmmiXiangSi, String tmmiBeiZhu,
			int tmmiUID, int tmmiIsLiked, String tmmiGuanFangFaWenAttachment,
			String tmmiJiaoGuanWenJianAttachment, String tmmiShiYongJiLuAttachment) {
		this.tmmiID = tmmiID;
		this.tmmiName = tmmiName;
		this.tmmiPic = tmmiPic;
		this.tmmiNum = tmmiNum;
		this.tmmiType = tmmiType;
		this.tmmiStatus = tmmiStatus;
		this.tmmiShenQingTime = tmmiShenQingTime;
		this.tmmiGongGaoTime = tmmiGongGaoTime;
		this.tmmiYiYiJieZhiTime = tmmiYiYiJieZhiTime;
		this.tmmiRegTime = tmmiRegTime;
		this.tmmiBoHuiShouWenTime = tmmiBoHuiShouWenTime;
		this.tmmiBoHuiFuShenJueXianTime = tmmiBoHuiFuShenJueXianTime;
		this.tmmiZhuanYongTime = tmmiZhuanYongTime;
		this.tmmiOwnerName = tmmiOwnerName;
		this.tmmiAddress = tmmiAddress;
		this.tmmiDaiLi = tmmiDaiLi;
		this.tmmiFuWu = tmmiFuWu;
		this.tmmiHeZhui = tmmiHeZhui;
		this.tmmiBaoHu = tmmiBaoHu;
		this.tmmiXiangSi = tmmiXiangSi;
		this.tmmiBeiZhu = tmmiBeiZhu;
		this.tmmiUID = tmmiUID;
		this.tmmiIsLiked = tmmiIsLiked;
		this.tmmiGuanFangFaWenAttachment = tmmiGuanFangFaWenAttachment;
		this.tmmiJiaoGuanWenJianAttachment = tmmiJiaoGuanWenJianAttachment;
		this.tmmiShiYongJiLuAttachment = tmmiShiYongJiLuAttachment;
	}
	/**
	 * Leaves ints at 0 and strings null; reflective readers such as Gson can build the bean with
	 * this constructor and then fill the fields.
	 */
	public TmBean() {
	}
	public int getTmmiID() {
		return tmmiID;
	}
	public void setTmmiID(int tmmiID) {
		this.tmmiID = tmmiID;
	}
	public String getTmmiName() {
		return tmmiName;
	}
	public void setTmmiName(String tmmiName) {
		this.tmmiName = tmmiName;
	}
	public String getTmmiPic() {
		return tmmiPic;
	}
	public void setTmmiPic(String tmmiPic) {
		this.tmmiPic = tmmiPic;
	}
	public int getTmmiNum() {
		return tmmiNum;
	}
	public void setTmmiNum(int tmmiNum) {
		this.tmmiNum = tmmiNum;
	}
	public int getTmmiType() {
		return tmmiType;
	}
	public void setTmmiType(int tmmiType) {
		this.tmmiType = tmmiType;
	}
	public int getTmmiStatus() {
		return tmmiStatus;
	}
	/**
	 * No range check: any int, including a negative one, is stored as given.
	 */
	public void setTmmiStatus(int tmmiStatus) {
		this.tmmiStatus = tmmiStatus;
	}
	public int getTmmiShenQingTime() {
		return tmmiShenQingTime;
	}
	/**
	 * Takes seconds, not milliseconds; the edit screen divides Calendar milliseconds by 1000
	 * before calling the date setters.
	 */
	public void setTmmiShenQingTime(int tmmiShenQingTime) {
		this.tmmiShenQingTime = tmmiShenQingTime;
	}
	public int getTmmiGongGaoTime() {
		return tmmiGongGaoTime;
	}
	public void setTmmiGongGaoTime(int tmmiGongGaoTime) {
		this.tmmiGongGaoTime = tmmiGongGaoTime;
	}
	public int getTmmiYiYiJieZhiTime() {
		return tmmiYiYiJieZhiTime;
	}
	public void setTmmiYiYiJieZhiTime(int tmmiYiYiJieZhiTime) {
		this.tmmiYiYiJieZhiTime = tmmiYiYiJieZhiTime;
	}
	public int getTmmiRegTime() {
		return tmmiRegTime;
	}
	public void setTmmiRegTime(int tmmiRegTime) {
		this.tmmiRegTime = tmmiRegTime;
	}
	public int getTmmiBoHuiShouWenTime() {
		return tmmiBoHuiShouWenTime;
	}
	public void setTmmiBoHuiShouWenTime(int tmmiBoHuiShouWenTime) {
		this.tmmiBoHuiShouWenTime = tmmiBoHuiShouWenTime;
	}
	public int getTmmiBoHuiFuShenJueXianTime() {
		return tmmiBoHuiFuShenJueXianTime;
	}
	public void setTmmiBoHuiFuShenJueXianTime(int tmmiBoHuiFuShenJueXianTime) {
		this.tmmiBoHuiFuShenJueXianTime = tmmiBoHuiFuShenJueXianTime;
	}
	public int getTmmiZhuanYongTime() {
		return tmmiZhuanYongTime;
	}
	public void setTmmiZhuanYongTime(int tmmiZhuanYongTime) {
		this.tmmiZhuanYongTime = tmmiZhuanYongTime;
	}
	public String getTmmiOwnerName() {
		return tmmiOwnerName;
	}
	public void setTmmiOwnerName(String tmmiOwnerName) {
		this.tmmiOwnerName = tmmiOwnerName;
	}
	public String getTmmiAddress() {
		return tmmiAddress;
	}
	public void setTmmiAddress(String tmmiAddress) {
		this.tmmiAddress = tmmiAddress;
	}
	public String getTmmiDaiLi() {
		return tmmiDaiLi;
	}
	public void setTmmiDaiLi(String tmmiDaiLi) {
		this.tmmiDaiLi = tmmiDaiLi;
	}
	public String getTmmiFuWu() {
		return tmmiFuWu;
	}
	public void setTmmiFuWu(String tmmiFuWu) {
		this.tmmiFuWu = tmmiFuWu;
	}
	public String getTmmiHeZhui() {
		return tmmiHeZhui;
	}
	public void setTmmiHeZhui(String tmmiHeZhui) {
		this.tmmiHeZhui = tmmiHeZhui;
	}
	public String getTmmiBaoHu() {
		return tmmiBaoHu;
	}
	public void setTmmiBaoHu(String tmmiBaoHu) {
		this.tmmiBaoHu = tmmiBaoHu;
	}
	public String getTmmiXiangSi() {
		return tmmiXiangSi;
	}
	public void setTmmiXiangSi(String tmmiXiangSi) {
		this.tmmiXiangSi = tmmiXiangSi;
	}
	public String getTmmiBeiZhu() {
		return tmmiBeiZhu;
	}
	public void setTmmiBeiZhu(String tmmiBeiZhu) {
		this.tmmiBeiZhu = tmmiBeiZhu;
	}
	public int getTmmiUID() {
		return tmmiUID;
	}
	public void setTmmiUID(int tmmiUID) {
		this.tmmiUID = tmmiUID;
	}
	public int getTmmiIsLiked() {
		return tmmiIsLiked;
	}
	public void setTmmiIsLiked(int tmmiIsLiked) {
		this.tmmiIsLiked = tmmiIsLiked;
	}
	public String getTmmiGuanFangFaWenAttachment() {
		return tmmiGuanFangFaWenAttachment;
	}
	public void setTmmiGuanFangFaWenAttachment(String tmmiGuanFangFaWenAttachment) {
		this.tmmiGuanFangFaWenAttachment = tmmiGuanFangFaWenAttachment;
	}
	public String getTmmiJiaoGuanWenJianAttachment() {
		return tmmiJiaoGuanWenJianAttachment;
	}
	public void setTmmiJiaoGuanWenJianAttachment(
			String tmmiJiaoGuanWenJianAttachment) {
		this.tmmiJiaoGuanWenJianAttachment = tmmiJiaoGuanWenJianAttachment;
	}
	public String getTmmiShiYongJiLuAttachment() {
		return tmmiShiYongJiLuAttachment;
	}
	public void setTmmiShiYongJiLuAttachment(String tmmiShiYongJiLuAttachment) {
		this.tmmiShiYongJiLuAttachment = tmmiShiYongJiLuAttachment;
	}
}
