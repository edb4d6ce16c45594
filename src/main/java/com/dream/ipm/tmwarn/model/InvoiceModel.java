/*
 * A serializable bean for one invoice application. It holds the application's id, the order and
 * business it belongs to, price and payment, express shipping, status, the invoice header with tax
 * and bank details, remarks and contact data. Each field has a plain getter and setter that store
 * and return the value unchanged, with no validation and no checks across fields. Because it
 * implements Serializable, an instance can be written with Java serialization, which storing it in
 * a Bundle as a Serializable requires.
 */
package com.dream.ipm.tmwarn.model;

import java.io.Serializable;

public class InvoiceModel implements Serializable {
	
	/**
	 * The id reads 0 until it is set, so 0 cannot be told apart from an unset id.
	 */
	private int invoiceApplyId;
	private String orderNo;
	private String businessTypeName;
	private String bizName;
	private String applyName;
	/**
	 * The price is a whole int, so no fractional part can be stored, and no unit conversion
	 * happens in this class.
	 */
	private int price;
	private String payWayName;
	/**
	 * Both time values are plain strings; nothing here parses them or checks that ended comes
	 * after ordered.
	 */
	private String ordered;
	private String ended;
	private int version;
	
	private String expressCompany;
	private String expressNo;
	
	/**
	 * The numeric status and its display name are stored separately, and setting one never updates
	 * the other, so whoever fills the bean must keep them in step.
	 */
	private int invoiceStatus;
	private String invoiceStatusName;
	
	/**
	 * The header, tax identifier, address, phone, bank and account fields are independent strings,
	 * and each one stays null until it is set.
	 */
	private String invoiceHead;
	
	private String taxidentifier;
	
	private String promptlyAddress;
	
	private String promptlyTel;
	
	private String accountBank;
	
	private String accountNo;
	
	/**
	 * The invoice type is a bare int code; this class does not define what any of its values mean.
	 */
	private int invoiceType;
	
	private String auditRemarks;
	private String invoiceRemarks;
	
	/**
	 * The address id defaults to 0 when it has never been set.
	 */
	private int addressId;
	
	/**
	 * This is held only as a string; the bean never loads or checks what it refers to.
	 */
	private String taxRegistPic;
	
	/**
	 * The contact address, phone and name are kept apart from the invoice address and phone above,
	 * and nothing links the two sets.
	 */
	private String contactAddress;
	
	private String contactTel;
	
	private String contactName;
	
	
	public int getInvoiceApplyId() {
		return invoiceApplyId;
	}

	public void setInvoiceApplyId(int invoiceApplyId) {
		this.invoiceApplyId = invoiceApplyId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getBusinessTypeName() {
		return businessTypeName;
	}

	public void setBusinessTypeName(String businessTypeName) {
		this.businessTypeName = businessTypeName;
	}

	public String getBizName() {
		return bizName;
	}

	public void setBizName(String bizName) {
		this.bizName = bizName;
	}

	public String getApplyName() {
		return applyName;
	}

	public void setApplyName(String applyName) {
		this.applyName = applyName;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getPayWayName() {
		return payWayName;
	}

	public void setPayWayName(String payWayName) {
		this.payWayName = payWayName;
	}

	public String getOrdered() {
		return ordered;
	}

	public void setOrdered(String ordered) {
		this.ordered = ordered;
	}

	public String getEnded() {
		return ended;
	}

	public void setEnded(String ended) {
		this.ended = ended;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getExpressCompany() {
		return expressCompany;
	}

	public void setExpressCompany(String expressCompany) {
		this.expressCompany = expressCompany;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public int getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setInvoiceStatus(int invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public String getInvoiceStatusName() {
		return invoiceStatusName;
	}

	public void setInvoiceStatusName(String invoiceStatusName) {
		this.invoiceStatusName = invoiceStatusName;
	}

	public String getInvoiceHead() {
		return invoiceHead;
	}

	public void setInvoiceHead(String invoiceHead) {
		this.invoiceHead = invoiceHead;
	}

	public String getTaxidentifier() {
		return taxidentifier;
	}

	public void setTaxidentifier(String taxidentifier) {
		this.taxidentifier = taxidentifier;
	}

	public String getPromptlyAddress() {
		return promptlyAddress;
	}

	public void setPromptlyAddress(String promptlyAddress) {
		this.promptlyAddress = promptlyAddress;
	}

	public String getPromptlyTel() {
		return promptlyTel;
	}

	public void setPromptlyTel(String promptlyTel) {
		this.promptlyTel = promptlyTel;
	}

	public String getAccountBank() {
		return accountBank;
	}

	public void setAccountBank(String accountBank) {
		this.accountBank = accountBank;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public int getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getAuditRemarks() {
		return auditRemarks;
	}

	public void setAuditRemarks(String auditRemarks) {
		this.auditRemarks = auditRemarks;
	}
	
	public String getInvoiceRemarks() {
		return invoiceRemarks;
	}

	public void setInvoiceRemarks(String invoiceRemarks) {
		this.invoiceRemarks = invoiceRemarks;
	}

	public int getAddressId() {
		return addressId;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

	public String getTaxRegistPic() {
		return taxRegistPic;
	}

	public void setTaxRegistPic(String taxRegistPic) {
		this.taxRegistPic = taxRegistPic;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	
	
}
