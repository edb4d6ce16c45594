/*
 * Holds two String fields and two int counts behind plain accessors; the ints default to 0.
 */
package com.dream.ipm.tmwarn.model;

public class ApplicantBrandInfo {

	/**
	 * 开始时间 and 结束时间 are kept as raw Strings; nothing here parses them or checks their order.
	 */
	private String 开始时间;
	private int 总数量;
	private int 有效数量;
	private String 结束时间;
	public String get开始时间() {
		return 开始时间;
	}
	public int get总数量() {
		return 总数量;
	}
	public int get有效数量() {
		return 有效数量;
	}
	public String get结束时间() {
		return 结束时间;
	}
	public void set开始时间(String 开始时间) {
		this.开始时间 = 开始时间;
	}
	public void set总数量(int 总数量) {
		this.总数量 = 总数量;
	}
	public void set有效数量(int 有效数量) {
		this.有效数量 = 有效数量;
	}
	public void set结束时间(String 结束时间) {
		this.结束时间 = 结束时间;
	}
}
