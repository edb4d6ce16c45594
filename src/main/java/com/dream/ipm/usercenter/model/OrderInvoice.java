/*
 * A mutable bean of invoice data keyed by orderNo and invoiceId, with getters and setters that
 * store and return values exactly as given. Unlike the two order-detail invoice models it does not
 * implement Serializable, and it keeps its timestamps as Strings rather than a long. Its tax and
 * picture properties are named taxIdentifyNo, taxRegisterPic and billCertificatePic, so name-based
 * copying from those models does not fill them.
 */
package com.dream.ipm.usercenter.model;

public class OrderInvoice {
	private String orderNo;
	private int invoiceId;
	private String invoiceNo;
	private String taxIdentifyNo;
	private String taxRegisterPic;
	private String billCertificatePic;
	private String invoiceHead;
	private String accountBank;
	private String accountNo;
	private String contactAddress;
	private String promptlyAddress;
	private String contactTel;
	private String promptlyTel;
	private String contactName;
	/**
	 * Both timestamps are plain text that nothing here parses, so their format is whatever the
	 * caller sets, and ordering or comparing them by time requires parsing them first.
	 */
	private String updated;// 修改时间
	private String created;// 创建时间
	private String sendRemark;
	private String userId;
	/**
	 * invoiceType is an int that defaults to 0, and its setter accepts any int without a range
	 * check.
	 */
	private int invoiceType;
	/**
	 * expressCompany and expressNo are independent strings; setting one neither sets nor clears
	 * the other.
	 */
	private String expressCompany;
	private String expressNo;
	/**
	 * Both status values are ints rather than booleans or enums; they start at 0, and their
	 * setters accept any int, so the valid codes are not checked in this class.
	 */
	private int invoiceStatus;
	private int isSend;
	
	
	public String getExpressNo() {
		return expressNo;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public String getTaxIdentifyNo() {
		return taxIdentifyNo;
	}

	public void setTaxIdentifyNo(String taxIdentifyNo) {
		this.taxIdentifyNo = taxIdentifyNo;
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

	
	public String getTaxRegisterPic() {
		return taxRegisterPic;
	}

	public void setTaxRegisterPic(String taxRegisterPic) {
		this.taxRegisterPic = taxRegisterPic;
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

	public String getExpressCompany() {
		return expressCompany;
	}

	public void setExpressCompany(String expressCompany) {
		this.expressCompany = expressCompany;
	}

	public int getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getBillCertificatePic() {
		return billCertificatePic;
	}

	public void setBillCertificatePic(String billCertificatePic) {
		this.billCertificatePic = billCertificatePic;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getPromptlyAddress() {
		return promptlyAddress;
	}

	public void setPromptlyAddress(String promptlyAddress) {
		this.promptlyAddress = promptlyAddress;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getInvoiceHead() {
		return invoiceHead;
	}

	public void setInvoiceHead(String invoiceHead) {
		this.invoiceHead = invoiceHead;
	}

	public String getSendRemark() {
		return sendRemark;
	}

	public void setSendRemark(String sendRemark) {
		this.sendRemark = sendRemark;
	}

	public int getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(int invoiceId) {
		this.invoiceId = invoiceId;
	}

	public int getIsSend() {
		return isSend;
	}

	public void setIsSend(int isSend) {
		this.isSend = isSend;
	}

	public int getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setInvoiceStatus(int invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public String getUpdated() {
		return updated;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

}
