/*
 * Plain holder for the transferor party, with more detail than the transferee. Area and type are
 * ints. Company, country, id card front, back and number, id card begin and end dates, license in
 * two forms, name, phone and tax number are strings. Getters and setters copy nothing and check
 * nothing, so no field depends on another.
 */
package com.dream.ipm.orderpay.model;

public class NotarizationOrderTransferor {

	/**
	 * An int code, while orderTransferorCountry is a string; this class does not keep the two
	 * consistent.
	 */
	private int orderTransferorArea;
	private String orderTransferorCompany;
	private String orderTransferorCountry;
	/**
	 * Id card front and back are stored as strings; nothing here loads or checks what they name.
	 */
	private String orderTransferorIdcardBack;
	/**
	 * Validity dates are strings, not date types, so any ordering or expiry check needs the caller
	 * to parse them; no format is enforced here.
	 */
	private String orderTransferorIdcardBeginDate;
	private String orderTransferorIdcardEndDate;
	private String orderTransferorIdcardFront;
	private String orderTransferorIdcardNumber;
	/**
	 * The license is kept twice, here and in orderTransferorLicenseEnglish, and each setter
	 * changes only its own copy.
	 */
	private String orderTransferorLicense;
	private String orderTransferorLicenseEnglish;
	private String orderTransferorName;
	private String orderTransferorPhone;
	private String orderTransferorTaxNumber;
	/**
	 * Int type code, as in the transferee; both person and company fields are kept whatever its
	 * value.
	 */
	private int orderTransferorType;

	public int getOrderTransferorArea() {
		return orderTransferorArea;
	}

	public String getOrderTransferorCompany() {
		return orderTransferorCompany;
	}

	public String getOrderTransferorCountry() {
		return orderTransferorCountry;
	}

	public String getOrderTransferorIdcardBack() {
		return orderTransferorIdcardBack;
	}

	public String getOrderTransferorIdcardBeginDate() {
		return orderTransferorIdcardBeginDate;
	}

	public String getOrderTransferorIdcardEndDate() {
		return orderTransferorIdcardEndDate;
	}

	public String getOrderTransferorIdcardFront() {
		return orderTransferorIdcardFront;
	}

	public String getOrderTransferorIdcardNumber() {
		return orderTransferorIdcardNumber;
	}

	public String getOrderTransferorLicense() {
		return orderTransferorLicense;
	}

	public String getOrderTransferorLicenseEnglish() {
		return orderTransferorLicenseEnglish;
	}

	public String getOrderTransferorName() {
		return orderTransferorName;
	}

	public String getOrderTransferorPhone() {
		return orderTransferorPhone;
	}

	public String getOrderTransferorTaxNumber() {
		return orderTransferorTaxNumber;
	}

	public int getOrderTransferorType() {
		return orderTransferorType;
	}

	public void setOrderTransferorArea(int orderTransferorArea) {
		this.orderTransferorArea = orderTransferorArea;
	}

	public void setOrderTransferorCompany(String orderTransferorCompany) {
		this.orderTransferorCompany = orderTransferorCompany;
	}

	public void setOrderTransferorCountry(String orderTransferorCountry) {
		this.orderTransferorCountry = orderTransferorCountry;
	}

	public void setOrderTransferorIdcardBack(String orderTransferorIdcardBack) {
		this.orderTransferorIdcardBack = orderTransferorIdcardBack;
	}

	public void setOrderTransferorIdcardBeginDate(String orderTransferorIdcardBeginDate) {
		this.orderTransferorIdcardBeginDate = orderTransferorIdcardBeginDate;
	}

	public void setOrderTransferorIdcardEndDate(String orderTransferorIdcardEndDate) {
		this.orderTransferorIdcardEndDate = orderTransferorIdcardEndDate;
	}

	public void setOrderTransferorIdcardFront(String orderTransferorIdcardFront) {
		this.orderTransferorIdcardFront = orderTransferorIdcardFront;
	}

	public void setOrderTransferorIdcardNumber(String orderTransferorIdcardNumber) {
		this.orderTransferorIdcardNumber = orderTransferorIdcardNumber;
	}

	public void setOrderTransferorLicense(String orderTransferorLicense) {
		this.orderTransferorLicense = orderTransferorLicense;
	}

	public void setOrderTransferorLicenseEnglish(String orderTransferorLicenseEnglish) {
		this.orderTransferorLicenseEnglish = orderTransferorLicenseEnglish;
	}

	public void setOrderTransferorName(String orderTransferorName) {
		this.orderTransferorName = orderTransferorName;
	}

	public void setOrderTransferorPhone(String orderTransferorPhone) {
		this.orderTransferorPhone = orderTransferorPhone;
	}

	public void setOrderTransferorTaxNumber(String orderTransferorTaxNumber) {
		this.orderTransferorTaxNumber = orderTransferorTaxNumber;
	}

	public void setOrderTransferorType(int orderTransferorType) {
		this.orderTransferorType = orderTransferorType;
	}

}
