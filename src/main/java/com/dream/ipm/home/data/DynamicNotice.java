package com.dream.ipm.home.data;

/**
 * One line of the workbench's partner news marquee: who did what ("提现" or another type), when,
 * and for how much.
 */
public class DynamicNotice {
	private String hourTimeStr;

	private String name;

	private String phone;

	private String totalStr;

	private String typeStr;

	public String getHourTimeStr() {
		return hourTimeStr;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getTotalStr() {
		return totalStr;
	}

	public String getTypeStr() {
		return typeStr;
	}
}
