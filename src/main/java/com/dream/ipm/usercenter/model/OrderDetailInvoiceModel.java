/*
 * Carries the invoice details of one order as a mutable JavaBean; each private field is read and
 * written only through its matching getter and setter, which store and return values unchanged
 * with no validation, copying or defaulting. Because the class implements Serializable without
 * declaring a serialVersionUID, the JVM derives one from the class shape, so adding, removing or
 * retyping a field stops instances serialized before the change from being read back.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class OrderDetailInvoiceModel implements Serializable{
	
	private String orderNo;
	private String accountNo;
	private String invoiceHead;
	private String promptlyAddress;
	private String contactAddress;
	private String accountBank;
	/**
	 * Kept as a long, unlike the String created in OrderInvoice, so moving a value between the two
	 * classes needs an explicit conversion.
	 */
	private long created;
	/**
	 * Both ints are primitives that read 0 until set, so an unset value cannot be told apart from
	 * an explicit 0.
	 */
	private int invoiceType;
	private int invoiceId;
	private String contactTel;
	private String contactName;
	private String taxidentifier;
	private String promptlyTel;
	
	public String getAccountBank() {
		return accountBank;
	}
	public void setAccountBank(String accountBank) {
		this.accountBank = accountBank;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getInvoiceHead() {
		return invoiceHead;
	}
	public void setInvoiceHead(String invoiceHead) {
		this.invoiceHead = invoiceHead;
	}
	public long getCreated() {
		return created;
	}
	public void setCreated(long created) {
		this.created = created;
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
	public int getInvoiceId() {
		return invoiceId;
	}
	public void setInvoiceId(int invoiceId) {
		this.invoiceId = invoiceId;
	}
	public String getContactAddress() {
		return contactAddress;
	}
	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}
	public String getPromptlyAddress() {
		return promptlyAddress;
	}
	public void setPromptlyAddress(String promptlyAddress) {
		this.promptlyAddress = promptlyAddress;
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
	public String getTaxidentifier() {
		return taxidentifier;
	}
	public void setTaxidentifier(String taxidentifier) {
		this.taxidentifier = taxidentifier;
	}
	public String getPromptlyTel() {
		return promptlyTel;
	}
	public void setPromptlyTel(String promptlyTel) {
		this.promptlyTel = promptlyTel;
	}
	
	
}
