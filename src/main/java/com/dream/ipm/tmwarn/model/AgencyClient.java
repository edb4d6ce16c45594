/*
 * Plain holder for one client entry; every getter and setter reads or writes its field directly,
 * with no checks or derived values. The int counts default to 0 and the String fields to null, so
 * a missing count cannot be told apart from a real zero.
 */
package com.dream.ipm.tmwarn.model;

/**
 * 
 * 名称：代理的客户清单信息
 * 
 */
public class AgencyClient {
	private String 主要注册类别;
	private String 名称;
	private int 商标总量;
	private int 有效注册量;
	/**
	 * These two counts are independent ints; nothing here checks them against 商标总量 or 有效注册量.
	 */
	private int 本代理机构代理此客户商标总量;
	private int 本代理机构代理此客户有效商标总量;
	private String 省_市;
	private String 联系人;
	private String 联系电话;
	private String 联系邮箱;
	public String get主要注册类别() {
		return 主要注册类别;
	}
	public String get名称() {
		return 名称;
	}
	public int get商标总量() {
		return 商标总量;
	}
	public int get有效注册量() {
		return 有效注册量;
	}
	public int get本代理机构代理此客户商标总量() {
		return 本代理机构代理此客户商标总量;
	}
	public int get本代理机构代理此客户有效商标总量() {
		return 本代理机构代理此客户有效商标总量;
	}
	public String get省_市() {
		return 省_市;
	}
	public String get联系人() {
		return 联系人;
	}
	public String get联系电话() {
		return 联系电话;
	}
	public String get联系邮箱() {
		return 联系邮箱;
	}
	public void set主要注册类别(String 主要注册类别) {
		this.主要注册类别 = 主要注册类别;
	}
	public void set名称(String 名称) {
		this.名称 = 名称;
	}
	public void set商标总量(int 商标总量) {
		this.商标总量 = 商标总量;
	}
	public void set有效注册量(int 有效注册量) {
		this.有效注册量 = 有效注册量;
	}
	public void set本代理机构代理此客户商标总量(int 本代理机构代理此客户商标总量) {
		this.本代理机构代理此客户商标总量 = 本代理机构代理此客户商标总量;
	}
	public void set本代理机构代理此客户有效商标总量(int 本代理机构代理此客户有效商标总量) {
		this.本代理机构代理此客户有效商标总量 = 本代理机构代理此客户有效商标总量;
	}
	public void set省_市(String 省_市) {
		this.省_市 = 省_市;
	}
	public void set联系人(String 联系人) {
		this.联系人 = 联系人;
	}
	public void set联系电话(String 联系电话) {
		this.联系电话 = 联系电话;
	}
	public void set联系邮箱(String 联系邮箱) {
		this.联系邮箱 = 联系邮箱;
	}
}
