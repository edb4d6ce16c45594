/*
 * One announcement entry: a NewWarnBrand in tmInfo plus three String fields. tmInfo is null until
 * set, so callers that reach through getTmInfo need it filled first.
 */
package com.dream.ipm.tmwarn.model;

public class NewWarnAnnouncement {

	private NewWarnBrand tmInfo;
	/**
	 * The date stays a String and is not parsed here.
	 */
	private String 公告日期;
	private String 公告期号;
	private String 公告类型;
	
	public NewWarnBrand getTmInfo() {
		return tmInfo;
	}
	public String get公告日期() {
		return 公告日期;
	}
	public String get公告期号() {
		return 公告期号;
	}
	public String get公告类型() {
		return 公告类型;
	}
	public void setTmInfo(NewWarnBrand tmInfo) {
		this.tmInfo = tmInfo;
	}
	public void set公告日期(String 公告日期) {
		this.公告日期 = 公告日期;
	}
	public void set公告期号(String 公告期号) {
		this.公告期号 = 公告期号;
	}
	public void set公告类型(String 公告类型) {
		this.公告类型 = 公告类型;
	}
}
