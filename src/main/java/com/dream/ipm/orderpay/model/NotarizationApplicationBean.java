/*
 * Plain holder for a notarization application's state together with the order's contact details,
 * all kept as strings. Getters and setters touch their fields directly, with no parsing or
 * validation. Any field may stay null until set.
 */
package com.dream.ipm.orderpay.model;

public class NotarizationApplicationBean {

	private String applicationCode;
	private String applicationExpressCode;
	private String applicationMessage;
	/**
	 * The two file fields are only strings; this class does not open, load or check anything they
	 * name.
	 */
	private String applicationNotarizationFile;
	private String applicationSignCertFile;
	/**
	 * A String here, while the status fields in NotarizationOrdersBean are ints, so the two kinds
	 * of status are compared differently.
	 */
	private String applicationStatus;
	/**
	 * The four contact fields are independent strings; none is required, and setting one does not
	 * affect the others.
	 */
	private String orderContactAddress;
	private String orderContactEmail;
	private String orderContactName;
	private String orderContactPhone;
	public String getApplicationCode() {
		return applicationCode;
	}
	public String getApplicationExpressCode() {
		return applicationExpressCode;
	}
	public String getApplicationMessage() {
		return applicationMessage;
	}
	public String getApplicationNotarizationFile() {
		return applicationNotarizationFile;
	}
	public String getApplicationSignCertFile() {
		return applicationSignCertFile;
	}
	public String getApplicationStatus() {
		return applicationStatus;
	}
	public String getOrderContactAddress() {
		return orderContactAddress;
	}
	public String getOrderContactEmail() {
		return orderContactEmail;
	}
	public String getOrderContactName() {
		return orderContactName;
	}
	public String getOrderContactPhone() {
		return orderContactPhone;
	}
	public void setApplicationCode(String applicationCode) {
		this.applicationCode = applicationCode;
	}
	public void setApplicationExpressCode(String applicationExpressCode) {
		this.applicationExpressCode = applicationExpressCode;
	}
	public void setApplicationMessage(String applicationMessage) {
		this.applicationMessage = applicationMessage;
	}
	public void setApplicationNotarizationFile(String applicationNotarizationFile) {
		this.applicationNotarizationFile = applicationNotarizationFile;
	}
	public void setApplicationSignCertFile(String applicationSignCertFile) {
		this.applicationSignCertFile = applicationSignCertFile;
	}
	public void setApplicationStatus(String applicationStatus) {
		this.applicationStatus = applicationStatus;
	}
	public void setOrderContactAddress(String orderContactAddress) {
		this.orderContactAddress = orderContactAddress;
	}
	public void setOrderContactEmail(String orderContactEmail) {
		this.orderContactEmail = orderContactEmail;
	}
	public void setOrderContactName(String orderContactName) {
		this.orderContactName = orderContactName;
	}
	public void setOrderContactPhone(String orderContactPhone) {
		this.orderContactPhone = orderContactPhone;
	}

}
