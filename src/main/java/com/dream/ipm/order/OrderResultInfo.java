/*
 * Holds one order's data for the order screens. It has plain getters and setters for the
 * trademark, owner, payment and receipt fields, with no checks or conversion. The screens pass one
 * shared instance between them through static fields and change it in place, as the image screen
 * does when it clears the payment image path. It extends `HttpResult` and is `Serializable`.
 */
package com.dream.ipm.order;

import com.dream.ipm.http.HttpResult;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing succeeds only if the `MaterialsInfo` and `BigCg` values held here are serializable
 * too, or Java throws `NotSerializableException`.
 */
public class OrderResultInfo extends HttpResult implements Serializable{
	/**
	 * Ints default to 0 until set. `orderShouldPay` is treated as whole 元 by the fee screen, and
	 * `ownerType` 1 picks the person layout on the applicant screen.
	 */
	private int tmID,tmUser,tmOrder,tmOwner,ownerID,orderStatus,orderID,orderShouldPay,ownerType,orderHasPay,orderVerifyMail,orderNeedReceipt;
	/**
	 * Times are kept as the raw strings received; nothing here parses or checks their format.
	 */
	private String tmPostTime,tmName;
	private String ownerName,ownerIDCard,ownerAddress,ownerPhone,ownerContactPerson,ownerContactPhone,ownerMail;
	private String orderPostTime;
	/**
	 * The fee screen and image screen use `orderPayImg`; after a delete it holds an empty string
	 * rather than null.
	 */
	private String orderName,orderPayImg,orderPayMethod,orderReceiptTitle,orderReceiptAddr;
	private MaterialsInfo tmAttachment;
	/**
	 * The list of big categories, each with its goods, is shown by the category screen.
	 */
	private ArrayList<BigCg> tmCgs;

	public MaterialsInfo getTmAttachment() {
		return tmAttachment;
	}
	public void setTmAttachment(MaterialsInfo tmAttachment) {
		this.tmAttachment = tmAttachment;
	}
	/**
	 * Returned as an int, so the fee screen's total uses integer addition and shows no fraction.
	 */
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
	/**
	 * Empty after a successful delete on the image screen, so callers should not treat only null
	 * as "no image".
	 */
	public String getOrderPayImg() {
		return orderPayImg;
	}
	public void setOrderPayImg(String orderPayImg) {
		this.orderPayImg = orderPayImg;
	}
	/**
	 * Returns the stored list itself, so changes made through it change this order.
	 */
	public ArrayList<BigCg> getTmCgs() {
		return tmCgs;
	}
	public void setTmCgs(ArrayList<BigCg> tmCgs) {
		this.tmCgs = tmCgs;
	}

	
	
}
