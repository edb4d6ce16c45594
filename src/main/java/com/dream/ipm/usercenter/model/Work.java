/*
 * A plain bean of five String fields for one entry, each exposed through a getter and setter that
 * store and return the value unchanged.
 */
package com.dream.ipm.usercenter.model;

/**
 * 履历
 *
 */
public class Work 
{
	private String fname;    //" 职位名称",
	
	private String fwork;    //"  公司名称",
	
	/**
	 * Start and end times are kept as unparsed text, so nothing here checks their format or that
	 * the start comes before the end.
	 */
	private String fworktimestart; //"  开始时间",
	
	private String fworktimeend;   //"  结束时间",
	
	private String fcontent; //" 工作内容",

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getFwork() {
		return fwork;
	}

	public void setFwork(String fwork) {
		this.fwork = fwork;
	}

	public String getFworktimestart() {
		return fworktimestart;
	}

	public void setFworktimestart(String fworktimestart) {
		this.fworktimestart = fworktimestart;
	}

	public String getFworktimeend() {
		return fworktimeend;
	}

	public void setFworktimeend(String fworktimeend) {
		this.fworktimeend = fworktimeend;
	}

	public String getFcontent() {
		return fcontent;
	}

	public void setFcontent(String fcontent) {
		this.fcontent = fcontent;
	}
}
