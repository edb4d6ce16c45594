/*
 * Serializable holder for one child order at confirmation time, pairing it with its parent order
 * number, its creation, finish and payment times, the user name and the channel. Values pass
 * through the getter and setter pairs untouched, with no validation or derived fields. Its fields
 * are a superset of OrderDetail3ChildItem's, adding created, channel, finished, parentOrderNo,
 * payed, username and number.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * The annotation only silences the missing serialVersionUID warning; the JVM still derives the ID
 * from the class shape, so changing fields breaks reading older serialized copies.
 */
@SuppressWarnings("serial")
public class OrderConfirmData implements Serializable{

	private int businesstypeId;
	/**
	 * Charge fields are doubles holding whatever the source sent; nothing checks that price agrees
	 * with the other charges.
	 */
	private double meancharge;
	private String created;
	private String channel;  
	private int thirdchildId;
	private double invoicecharge;
	private String childOrderNo;
	private double officialcharge;
	private String finished;
	private int services;
	private String parentOrderNo;
	private int mainbusiness ;
	private int userstate;
	private String businesstypeName;
	private double price;
	private String childOrderName;
	private double servicecharge;
	private String payed;
	/**
	 * threeLevel is a String here and in OrderDetail3ChildItem but an int in OrderDetail3Data, so
	 * copying between them needs an explicit conversion such as Integer.parseInt, which throws on
	 * null or non-numeric text.
	 */
	private String threeLevel;
	private int user2state;
	private String username;
	private int number;
	
	public int getBusinesstypeId() {
		return businesstypeId;
	}
	public void setBusinesstypeId(int businesstypeId) {
		this.businesstypeId = businesstypeId;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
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
	public String getCreated() {
		return created;
	}
	public void setCreated(String created) {
		this.created = created;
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
	public String getFinished() {
		return finished;
	}
	public void setFinished(String finished) {
		this.finished = finished;
	}
	public int getServices() {
		return services;
	}
	public void setServices(int services) {
		this.services = services;
	}
	public String getParentOrderNo() {
		return parentOrderNo;
	}
	public void setParentOrderNo(String parentOrderNo) {
		this.parentOrderNo = parentOrderNo;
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
	public String getPayed() {
		return payed;
	}
	public void setPayed(String payed) {
		this.payed = payed;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * Stores the int as given; number reads 0 when never set, the same as an explicit zero.
	 */
	public void setNumber(int number) {
		this.number = number;
	}
	public int getNumber() {
		return number;
	}
	
}
