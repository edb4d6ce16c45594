/*
 * Holds the invoice details of an order like OrderDetailInvoiceModel, but adds two picture
 * properties, billcertifiPic and taxRegistPic, and has no created field. Every accessor passes its
 * value through unchanged, so strings stay null and numbers stay 0 until set. It is Serializable
 * without a declared serialVersionUID, so the JVM-derived one changes whenever the fields change,
 * and instances serialized before such a change can no longer be read back.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class OrderDetailZNInvoiceModel implements Serializable {
	
	private String orderNo;
	/**
	 * These property names are spelled differently from billCertificatePic and taxRegisterPic in
	 * OrderInvoice, so copying between the two classes by matching property names skips them, and
	 * they have to be mapped one by one.
	 */
	private String billcertifiPic;
	private String taxRegistPic;
	private String contactName;
	private String promptlyAddress;
	private String contactTel;
	private String promptlyTel;
	private String accountBank;
	private String accountNo;
	private String invoiceHead;
	/**
	 * Being primitive, these ints cannot hold null and read 0 until set, so a source that has no
	 * value for them leaves them at 0.
	 */
	private int invoiceType;
	private int invoiceId;
	private String contactAddress;
	private String taxidentifier;
	
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getBillcertifiPic() {
		return billcertifiPic;
	}
	public void setBillcertifiPic(String billcertifiPic) {
		this.billcertifiPic = billcertifiPic;
	}
	public String getTaxRegistPic() {
		return taxRegistPic;
	}
	public void setTaxRegistPic(String taxRegistPic) {
		this.taxRegistPic = taxRegistPic;
	}
	public String getContactName() {
		return contactName;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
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
	
	public String getInvoiceHead() {
		return invoiceHead;
	}
	public void setInvoiceHead(String invoiceHead) {
		this.invoiceHead = invoiceHead;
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
	public String getTaxidentifier() {
		return taxidentifier;
	}
	public void setTaxidentifier(String taxidentifier) {
		this.taxidentifier = taxidentifier;
	}
	
	

}
