/*
 * Serializable row describing one child order inside an order detail, with its business type,
 * charges, state flags and level; OrderDetailChildListModel returns a list of these. Getters and
 * setters store and return values unchanged, and unset fields read as 0, 0.0 or null. All of its
 * fields also appear in OrderConfirmData, which adds timing, payment, user and channel data.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class OrderDetail3ChildItem implements Serializable{

	private int businesstypeId;
	private double meancharge;
	private double invoicecharge;
	private String childOrderNo;

	private double officialcharge;
	private int thirdchildId;
	private int services;
	/**
	 * mainbusiness, services, userstate and user2state are bare ints; nothing limits their range
	 * or ties them to one another.
	 */
	private int mainbusiness ;
	private int userstate;
	private String businesstypeName;
	private double price;
	private String childOrderName;
	private double servicecharge;
	/**
	 * threeLevel is a String here but an int in OrderDetail3Data, so mapping between the two needs
	 * an explicit conversion.
	 */
	private String threeLevel;
	private int user2state;


	public int getBusinesstypeId() {
		return businesstypeId;
	}
	public void setBusinesstypeId(int businesstypeId) {
		this.businesstypeId = businesstypeId;
	}

	public int getThirdchildId() {
		return thirdchildId;
	}
	public void setThirdchildId(int thirdchildId) {
		this.thirdchildId = thirdchildId;
	}
	public String getThreeLevel() {
		return threeLevel;
	}
	public void setThreeLevel(String threeLevel) {
		this.threeLevel = threeLevel;
	}
	public int getUser2state() {
		return user2state;
	}
	public void setUser2state(int user2state) {
		this.user2state = user2state;
	}
	public double getMeancharge() {
		return meancharge;
	}
	public void setMeancharge(double meancharge) {
		this.meancharge = meancharge;
	}
	public double getInvoicecharge() {
		return invoicecharge;
	}
	public void setInvoicecharge(double invoicecharge) {
		this.invoicecharge = invoicecharge;
	}
	public String getChildOrderNo() {
		return childOrderNo;
	}
	public void setChildOrderNo(String childOrderNo) {
		this.childOrderNo = childOrderNo;
	}
	public double getOfficialcharge() {
		return officialcharge;
	}
	public void setOfficialcharge(double officialcharge) {
		this.officialcharge = officialcharge;
	}
	public int getServices() {
		return services;
	}
	public void setServices(int services) {
		this.services = services;
	}
	public int getMainbusiness() {
		return mainbusiness;
	}
	public void setMainbusiness(int mainbusiness) {
		this.mainbusiness = mainbusiness;
	}
	public int getUserstate() {
		return userstate;
	}
	public void setUserstate(int userstate) {
		this.userstate = userstate;
	}
	public String getBusinesstypeName() {
		return businesstypeName;
	}
	public void setBusinesstypeName(String businesstypeName) {
		this.businesstypeName = businesstypeName;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getChildOrderName() {
		return childOrderName;
	}
	public void setChildOrderName(String childOrderName) {
		this.childOrderName = childOrderName;
	}
	public double getServicecharge() {
		return servicecharge;
	}
	public void setServicecharge(double servicecharge) {
		this.servicecharge = servicecharge;
	}



}
