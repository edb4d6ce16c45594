/*
 * Holds two int counts, 商标数 and 客户数, both 0 until set, behind plain accessors.
 */
package com.dream.ipm.tmwarn.model;

/**
 * 
 * 名称：代理的客户商标信息
 * 
 */
public class AgencyClientInfo {
	private int 商标数;
	private int 客户数;
	public int get商标数() {
		return 商标数;
	}
	public int get客户数() {
		return 客户数;
	}
	public void set商标数(int 商标数) {
		this.商标数 = 商标数;
	}
	public void set客户数(int 客户数) {
		this.客户数 = 客户数;
	}
}
