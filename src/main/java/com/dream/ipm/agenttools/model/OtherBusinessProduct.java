/*
 * Describes one other-business product with its price parts, display fields and a list of
 * attribute items. The items are OtherBusinessProductChild nodes, which can nest further through
 * their own child lists, so a product is the root of an attribute tree. Every other member is a
 * plain int or string field read and written through a getter and a setter.
 */
package com.dream.ipm.agenttools.model;

import java.util.ArrayList;

public class OtherBusinessProduct {

	private int officeCharge;
	private int orderIncreaseRate;
	private int organServiceCharge;
	private int priceTotal;
	private int productId;
	private String productName;
	private String productNo;
	private String productPic;
	private int productType;
	private int serviceCharge;
	private int showTotal;
	private String subtitle;
	private int thirdCharge;
	private int vipServiceCharge;
	/**
	 * Null until setItems is called, so readers must check for null as well as for an empty list.
	 */
	private ArrayList<OtherBusinessProductChild> items;

	/**
	 * Returns the stored list itself, so changes made through the result change this product's
	 * items.
	 */
	public ArrayList<OtherBusinessProductChild> getItems() {
		return items;
	}

	public int getOfficeCharge() {
		return officeCharge;
	}

	public int getOrderIncreaseRate() {
		return orderIncreaseRate;
	}

	public int getOrganServiceCharge() {
		return organServiceCharge;
	}

	/**
	 * Returned as stored; nothing here derives it from the separate charge fields, so it can
	 * disagree with their sum.
	 */
	public int getPriceTotal() {
		return priceTotal;
	}

	public int getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductNo() {
		return productNo;
	}

	public String getProductPic() {
		return productPic;
	}

	public int getProductType() {
		return productType;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public int getShowTotal() {
		return showTotal;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public int getThirdCharge() {
		return thirdCharge;
	}

	public int getVipServiceCharge() {
		return vipServiceCharge;
	}

	/**
	 * Keeps the caller's list by reference instead of copying it.
	 */
	public void setItems(ArrayList<OtherBusinessProductChild> items) {
		this.items = items;
	}

	public void setOfficeCharge(int officeCharge) {
		this.officeCharge = officeCharge;
	}

	public void setOrderIncreaseRate(int orderIncreaseRate) {
		this.orderIncreaseRate = orderIncreaseRate;
	}

	public void setOrganServiceCharge(int organServiceCharge) {
		this.organServiceCharge = organServiceCharge;
	}

	public void setPriceTotal(int priceTotal) {
		this.priceTotal = priceTotal;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public void setProductPic(String productPic) {
		this.productPic = productPic;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setShowTotal(int showTotal) {
		this.showTotal = showTotal;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setThirdCharge(int thirdCharge) {
		this.thirdCharge = thirdCharge;
	}

	public void setVipServiceCharge(int vipServiceCharge) {
		this.vipServiceCharge = vipServiceCharge;
	}
}
