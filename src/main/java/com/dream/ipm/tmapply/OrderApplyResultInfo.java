/*
 * Holds one order result as a single object: trademark fields, owner and contact fields, order and
 * payment fields, plus a category list and attachment info. It adds no logic beyond plain getters
 * and setters. Each one reads or writes one field with no checks or conversion, so whatever the
 * caller or parser puts in comes back unchanged. Implementing Serializable lets standard Java
 * serialization write and read the whole object.
 */
package com.dream.ipm.tmapply;

import com.dream.ipm.http.HttpResult;
import com.dream.ipm.order.BigCg;
import com.dream.ipm.order.MaterialsInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * If HttpResult is not itself Serializable, its fields are not written out and it needs an
 * accessible no-arg constructor for reading an object back.
 */
public class OrderApplyResultInfo extends HttpResult implements Serializable {
	
	
	/**
	 * Until set, every int field reads 0 and every String or object field reads null, so a 0 here
	 * may mean either an actual zero or a value never filled in.
	 */
	private int tmID;
	private int tmUser;
	private int tmOrder;
	private int tmOwner;
	/**
	 * Times are kept as the raw strings received; nothing here parses or checks their format.
	 */
	private String tmPostTime;
	private String tmName;
	private int ownerID;
	private int ownerType;
	private int orderStatus;
	private int orderID;
	private String ownerName;
	private String ownerIDCard;
	private String ownerAddress;
	private String ownerPhone;
	private String ownerContactPerson;
	private String ownerContactPhone;
	private String ownerMail;
	private String orderPostTime;
	/**
	 * Several order fields such as this one are plain ints, not booleans, and the class places no
	 * limit on their range.
	 */
	private int orderHasPay;
	private int orderVerifyMail;
	private String orderName;
	private int orderNeedReceipt;
	private String orderPayMethod;
	private String orderReceiptAddr;
	private String orderReceiptTitle;
	private String orderPayImg;
	/**
	 * An int amount, so a fractional value cannot be stored here.
	 */
	private int orderShouldPay;
	/**
	 * For serialization to succeed, any BigCg and MaterialsInfo objects held here must themselves
	 * be Serializable; a null value is fine.
	 */
	private ArrayList<BigCg> tmCgs;
	private MaterialsInfo tmAttachment;
	
	
	

	/**
	 * Like getTmCgs, returns the held object itself, and null until set.
	 */
	public MaterialsInfo getTmAttachment() {
		return tmAttachment;
	}
	public void setTmAttachment(MaterialsInfo tmAttachment) {
		this.tmAttachment = tmAttachment;
	}
	public int getOrderShouldPay() {
		return orderShouldPay;
	}
	public void setOrderShouldPay(int orderShouldPay) {
		this.orderShouldPay = orderShouldPay;
	}
	public int getTmID() {
		return tmID;
	}
	public void setTmID(int tmID) {
		this.tmID = tmID;
	}
	public int getTmUser() {
		return tmUser;
	}
	public void setTmUser(int tmUser) {
		this.tmUser = tmUser;
	}
	public int getTmOrder() {
		return tmOrder;
	}
	public void setTmOrder(int tmOrder) {
		this.tmOrder = tmOrder;
	}
	public int getTmOwner() {
		return tmOwner;
	}
	public void setTmOwner(int tmOwner) {
		this.tmOwner = tmOwner;
	}
	public String getTmPostTime() {
		return tmPostTime;
	}
	public void setTmPostTime(String tmPostTime) {
		this.tmPostTime = tmPostTime;
	}
	public String getTmName() {
		return tmName;
	}
	public void setTmName(String tmName) {
		this.tmName = tmName;
	}
	public int getOwnerID() {
		return ownerID;
	}
	public void setOwnerID(int ownerID) {
		this.ownerID = ownerID;
	}
	public int getOwnerType() {
		return ownerType;
	}
	public void setOwnerType(int ownerType) {
		this.ownerType = ownerType;
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	public int getOrderID() {
		return orderID;
	}
	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public String getOwnerIDCard() {
		return ownerIDCard;
	}
	public void setOwnerIDCard(String ownerIDCard) {
		this.ownerIDCard = ownerIDCard;
	}
	public String getOwnerAddress() {
		return ownerAddress;
	}
	public void setOwnerAddress(String ownerAddress) {
		this.ownerAddress = ownerAddress;
	}
	public String getOwnerPhone() {
		return ownerPhone;
	}
	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}
	public String getOwnerContactPerson() {
		return ownerContactPerson;
	}
	public void setOwnerContactPerson(String ownerContactPerson) {
		this.ownerContactPerson = ownerContactPerson;
	}
	public String getOwnerContactPhone() {
		return ownerContactPhone;
	}
	public void setOwnerContactPhone(String ownerContactPhone) {
		this.ownerContactPhone = ownerContactPhone;
	}
	public String getOwnerMail() {
		return ownerMail;
	}
	public void setOwnerMail(String ownerMail) {
		this.ownerMail = ownerMail;
	}
	public String getOrderPostTime() {
		return orderPostTime;
	}
	public void setOrderPostTime(String orderPostTime) {
		this.orderPostTime = orderPostTime;
	}
	public int getOrderHasPay() {
		return orderHasPay;
	}
	public void setOrderHasPay(int orderHasPay) {
		this.orderHasPay = orderHasPay;
	}
	public int getOrderVerifyMail() {
		return orderVerifyMail;
	}
	public void setOrderVerifyMail(int orderVerifyMail) {
		this.orderVerifyMail = orderVerifyMail;
	}
	public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	public int getOrderNeedReceipt() {
		return orderNeedReceipt;
	}
	public void setOrderNeedReceipt(int orderNeedReceipt) {
		this.orderNeedReceipt = orderNeedReceipt;
	}
	public String getOrderPayMethod() {
		return orderPayMethod;
	}
	public void setOrderPayMethod(String orderPayMethod) {
		this.orderPayMethod = orderPayMethod;
	}
	public String getOrderReceiptAddr() {
		return orderReceiptAddr;
	}
	public void setOrderReceiptAddr(String orderReceiptAddr) {
		this.orderReceiptAddr = orderReceiptAddr;
	}
	public String getOrderReceiptTitle() {
		return orderReceiptTitle;
	}
	public void setOrderReceiptTitle(String orderReceiptTitle) {
		this.orderReceiptTitle = orderReceiptTitle;
	}
	public String getOrderPayImg() {
		return orderPayImg;
	}
	public void setOrderPayImg(String orderPayImg) {
		this.orderPayImg = orderPayImg;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes show up in this
	 * object; returns null if never set.
	 */
	public ArrayList<BigCg> getTmCgs() {
		return tmCgs;
	}
	/**
	 * Stores the caller's list reference, so later edits by the caller also change this object's
	 * list.
	 */
	public void setTmCgs(ArrayList<BigCg> tmCgs) {
		this.tmCgs = tmCgs;
	}
}
