/*
 * Plain holder for one fee breakdown. The charges are doubles: base and original service charge,
 * insurance, invoice, total, meanCharge and officeCharge. It also keeps quantity, product ids and
 * type, pay type, int flags for insurance and invoice, and the order number. Getters and setters
 * read and write fields directly, with no arithmetic or checks.
 */
package com.dream.ipm.orderpay.model;

public class FinalMoney {
	/**
	 * Kept as an int; nothing in this class multiplies any charge by it.
	 */
	private int number;

	private double serviceCharge; // 基础服务费用

	/**
	 * An int flag rather than a boolean, so whatever value the setter receives is kept as is.
	 */
	private int isHaveInsurance; // 是否含有保险

	private int invoiceFromService; // 是否提供发票

	private int productType;

	private int productBaseId; // 原始产品ID
	
	/**
	 * Held apart from serviceCharge, so the original and the current base charge can both be
	 * carried.
	 */
	private double baseServiceCharge; // 原始基础服务费用

	private int payType; // 支付方式

	private String productName;

	private double insuranceService; // 保险

	private double invoiceCharge; // 发票费用

	/**
	 * Stored as given and never computed here from serviceCharge, insuranceService or
	 * invoiceCharge, so a caller that changes one charge must also set this.
	 */
	private double totalCharge; // 总费用

	private double meanCharge;

	private double officeCharge;

	private String orderNo;

	public double getBaseServiceCharge() {
		return baseServiceCharge;
	}

	public double getInsuranceService() {
		return insuranceService;
	}

	public double getInvoiceCharge() {
		return invoiceCharge;
	}

	public int getInvoiceFromService() {
		return invoiceFromService;
	}

	public int getIsHaveInsurance() {
		return isHaveInsurance;
	}

	public double getMeanCharge() {
		return meanCharge;
	}

	public int getNumber() {
		return number;
	}

	public double getOfficeCharge() {
		return officeCharge;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public int getPayType() {
		return payType;
	}

	public int getProductBaseId() {
		return productBaseId;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductType() {
		return productType;
	}

	public double getServiceCharge() {
		return serviceCharge;
	}

	public double getTotalCharge() {
		return totalCharge;
	}

	public void setBaseServiceCharge(double baseServiceCharge) {
		this.baseServiceCharge = baseServiceCharge;
	}

	public void setInsuranceService(double insuranceService) {
		this.insuranceService = insuranceService;
	}

	public void setInvoiceCharge(double invoiceCharge) {
		this.invoiceCharge = invoiceCharge;
	}

	public void setInvoiceFromService(int invoiceFromService) {
		this.invoiceFromService = invoiceFromService;
	}

	public void setIsHaveInsurance(int isHaveInsurance) {
		this.isHaveInsurance = isHaveInsurance;
	}

	public void setMeanCharge(double meanCharge) {
		this.meanCharge = meanCharge;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setOfficeCharge(double officeCharge) {
		this.officeCharge = officeCharge;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setProductBaseId(int productBaseId) {
		this.productBaseId = productBaseId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setTotalCharge(double totalCharge) {
		this.totalCharge = totalCharge;
	}

}
