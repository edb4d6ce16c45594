/*
 * Holds five version-related values with plain getters and setters that copy values in and out
 * unchanged; there is no validation, so id starts at 0 and each string starts as null until its
 * setter is called.
 */
package com.dream.ipm.home.data;

public class VersionBean {
	private String desc;

	private int id;

	private String mustVersion;

	private String nowVersion;

	private String versionTitle;

	public String getDesc() {
		return desc;
	}

	public int getId() {
		return id;
	}

	public String getMustVersion() {
		return mustVersion;
	}

	public String getNowVersion() {
		return nowVersion;
	}

	public String getVersionTitle() {
		return versionTitle;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMustVersion(String mustVersion) {
		this.mustVersion = mustVersion;
	}

	public void setNowVersion(String nowVersion) {
		this.nowVersion = nowVersion;
	}

	public void setVersionTitle(String versionTitle) {
		this.versionTitle = versionTitle;
	}
}
