/*
 * Holds one other-business order item. Setters fill every field, while getters exist only for the
 * ones read back. Each item, inside the payOrders JSON list, is sent to batchSavePFBAOrder. The
 * field names themselves are the keys the server reads, so renaming a field changes the request.
 */
package com.dream.ipm.agenttools.model;

/**
 * One "other business" order item. The list of items is sent as JSON (payOrders) to
 * batchSavePFBAOrder, so the field names are the ones the server reads. total is in cents.
 */
public class OtherBusiness {

	/**
	 * channel, clueNo, contact fields, productNo, userId and userName have setters only; they are
	 * written for the request, not read here.
	 */
	private String channel;
	private String clueNo;
	private String contactEmail;
	private String contactName;
	private String contactTel;
	/**
	 * firstLevelParent, secondLevelParent and level place the product within the product groups.
	 */
	private int firstLevelParent;
	/**
	 * Kept as text, unlike total, which is a whole number of cents.
	 */
	private String income;
	private int level;
	private String message;
	private int number;
	private int productAttributeId;
	private int productId;
	private String productName;
	private String productNo;
	private int productType;
	private int secondLevelParent;
	/**
	 * In cents: 150000 means 1500.00 yuan.
	 */
	private int total;
	private String userId;
	private String userName;

	public String getIncome() {
		return income;
	}

	public int getLevel() {
		return level;
	}

	public String getMessage() {
		return message;
	}

	public int getNumber() {
		return number;
	}

	public int getProductAttributeId() {
		return productAttributeId;
	}

	public int getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductType() {
		return productType;
	}

	public int getSecondLevelParent() {
		return secondLevelParent;
	}

	/**
	 * The amount in cents, as given to setTotal.
	 */
	public int getTotal() {
		return total;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setClueNo(String clueNo) {
		this.clueNo = clueNo;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public void setFirstLevelParent(int firstLevelParent) {
		this.firstLevelParent = firstLevelParent;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setProductAttributeId(int productAttributeId) {
		this.productAttributeId = productAttributeId;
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

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setSecondLevelParent(int secondLevelParent) {
		this.secondLevelParent = secondLevelParent;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
