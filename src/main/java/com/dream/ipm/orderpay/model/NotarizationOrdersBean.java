/*
 * Plain holder for the order record of a notarization order. It keeps the actual charge as a long,
 * creation and pay dates, two flow stages each with a name and an int status, the pay state, a
 * paper-certification flag, the order number and the product name. There is no logic; each setter
 * overwrites its field.
 */
package com.dream.ipm.orderpay.model;

public class NotarizationOrdersBean {

	/**
	 * A long, while FinalMoney keeps charges as doubles, so values moved between them must be
	 * converted by the caller.
	 */
	private long orderActualCharge;
	/**
	 * Dates are strings, so sorting or comparing them depends on the string format the caller
	 * supplies.
	 */
	private String orderCreateDate;
	/**
	 * Each flow stage keeps its display name and its int status separately; changing one does not
	 * update the other.
	 */
	private String orderFlow2Name;
	private int orderFlow2Status;
	private String orderFlowName;
	private int orderFlowStatus;
	/**
	 * An int flag rather than a boolean, kept exactly as given.
	 */
	private int orderNeedPaperCertification;
	private String orderNo;
	private String orderPayDate;
	private int orderPayState;
	private String productName;

	public long getOrderActualCharge() {
		return orderActualCharge;
	}

	public String getOrderCreateDate() {
		return orderCreateDate;
	}

	public String getOrderFlow2Name() {
		return orderFlow2Name;
	}

	public int getOrderFlow2Status() {
		return orderFlow2Status;
	}

	public String getOrderFlowName() {
		return orderFlowName;
	}

	public int getOrderFlowStatus() {
		return orderFlowStatus;
	}

	public int getOrderNeedPaperCertification() {
		return orderNeedPaperCertification;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderPayDate() {
		return orderPayDate;
	}

	public int getOrderPayState() {
		return orderPayState;
	}

	public String getProductName() {
		return productName;
	}

	public void setOrderActualCharge(long orderActualCharge) {
		this.orderActualCharge = orderActualCharge;
	}

	public void setOrderCreateDate(String orderCreateDate) {
		this.orderCreateDate = orderCreateDate;
	}

	public void setOrderFlow2Name(String orderFlow2Name) {
		this.orderFlow2Name = orderFlow2Name;
	}

	public void setOrderFlow2Status(int orderFlow2Status) {
		this.orderFlow2Status = orderFlow2Status;
	}

	public void setOrderFlowName(String orderFlowName) {
		this.orderFlowName = orderFlowName;
	}

	public void setOrderFlowStatus(int orderFlowStatus) {
		this.orderFlowStatus = orderFlowStatus;
	}

	public void setOrderNeedPaperCertification(int orderNeedPaperCertification) {
		this.orderNeedPaperCertification = orderNeedPaperCertification;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderPayDate(String orderPayDate) {
		this.orderPayDate = orderPayDate;
	}

	public void setOrderPayState(int orderPayState) {
		this.orderPayState = orderPayState;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
