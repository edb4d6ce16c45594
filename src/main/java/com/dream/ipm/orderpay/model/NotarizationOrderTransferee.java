/*
 * Plain holder for the transferee party: company, id card number, name and tax number as strings,
 * plus an int type. Fields are read and written directly, with no validation.
 */
package com.dream.ipm.orderpay.model;

public class NotarizationOrderTransferee {

	private String orderTransfereeCompany;

	private String orderTransfereeIdcardNumber;

	private String orderTransfereeName;

	private String orderTransfereeTaxNumber;

	/**
	 * An int type code; both the person fields and the company fields are kept whatever its value.
	 */
	private int orderTransfereeType;

	public String getOrderTransfereeCompany() {
		return orderTransfereeCompany;
	}

	public String getOrderTransfereeIdcardNumber() {
		return orderTransfereeIdcardNumber;
	}

	public String getOrderTransfereeName() {
		return orderTransfereeName;
	}

	public String getOrderTransfereeTaxNumber() {
		return orderTransfereeTaxNumber;
	}

	public int getOrderTransfereeType() {
		return orderTransfereeType;
	}

	public void setOrderTransfereeCompany(String orderTransfereeCompany) {
		this.orderTransfereeCompany = orderTransfereeCompany;
	}

	public void setOrderTransfereeIdcardNumber(String orderTransfereeIdcardNumber) {
		this.orderTransfereeIdcardNumber = orderTransfereeIdcardNumber;
	}

	public void setOrderTransfereeName(String orderTransfereeName) {
		this.orderTransfereeName = orderTransfereeName;
	}

	public void setOrderTransfereeTaxNumber(String orderTransfereeTaxNumber) {
		this.orderTransfereeTaxNumber = orderTransfereeTaxNumber;
	}

	public void setOrderTransfereeType(int orderTransfereeType) {
		this.orderTransfereeType = orderTransfereeType;
	}

}
