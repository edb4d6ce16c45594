/*
 * A mutable bean for one agency row: an id, a name, a type code and a type name alongside four
 * integer figures, each with a plain getter and setter that do no checking.
 */
package com.dream.ipm.tmwarn.model;

public class WarnAgencyData {

	private int bid;// 唯一id
	private String agency_name;// 代理机构名称
	/**
	 * num, sort_num, issue and create_year are independent ints; any that are unset read as zero,
	 * and nothing here keeps sort_num consistent with num.
	 */
	private int num;
	private int sort_num;
	private int type;// 代理机构类别
	private String type_name;// 代理机构类别名称
	private int issue;
	private int create_year;
	

	

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		this.bid = bid;
	}

	public String getAgency_name() {
		return agency_name;
	}

	public void setAgency_name(String agency_name) {
		this.agency_name = agency_name;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public int getSort_num() {
		return sort_num;
	}

	public void setSort_num(int sort_num) {
		this.sort_num = sort_num;
	}

	public int getIssue() {
		return issue;
	}

	public void setIssue(int issue) {
		this.issue = issue;
	}

	public int getCreate_year() {
		return create_year;
	}

	public void setCreate_year(int create_year) {
		this.create_year = create_year;
	}


}
