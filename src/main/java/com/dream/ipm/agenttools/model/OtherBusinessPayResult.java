/*
 * Carries the outcome of an other-business payment: two batch number strings, one of them for
 * display, and an int receive id.
 */
package com.dream.ipm.agenttools.model;

public class OtherBusinessPayResult {

	private String batchNo;
	private String batchNoShow;
	private int receiveId;

	public String getBatchNo() {
		return batchNo;
	}

	public String getBatchNoShow() {
		return batchNoShow;
	}

	public int getReceiveId() {
		return receiveId;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public void setBatchNoShow(String batchNoShow) {
		this.batchNoShow = batchNoShow;
	}

	public void setReceiveId(int receiveId) {
		this.receiveId = receiveId;
	}
}
