/*
 * Carries one agent product record as plain fields: a product name and checksum string, plus int
 * values for charges, rates, ids, type, team, order permission and highest harvest state. No
 * method computes anything: every getter returns its field and every setter overwrites it, so the
 * object only moves values between whoever fills it and whoever reads it.
 */
package com.dream.ipm.agenttools.model;

public class AgentProduct {

	/**
	 * An int flag rather than a boolean; nothing here checks which values it may take.
	 */
	private int allowOrder;
	private String checksum;
	private int harvestHighestState;
	private int invoiceCharge;
	/**
	 * Rates are ints like the charges, so they hold whole numbers only.
	 */
	private int invoiceRate;
	private int minServiceCharge;
	private int officialCharge;
	private int otherCharge;
	private int partnerHarvestCharge;
	private int partnerHarvestRate;
	private int productId;
	private String productName;
	private int productTeamId;
	private int productType;
	private int qdsHarvestCharge;
	private int serviceCharge;
	private int thirdServiceCharge;

	/**
	 * Unset int fields read 0 and unset strings read null, so a charge that was never set looks
	 * the same as an explicit 0.
	 */
	public int getAllowOrder() {
		return allowOrder;
	}

	/**
	 * Null if never set.
	 */
	public String getChecksum() {
		return checksum;
	}

	public int getHarvestHighestState() {
		return harvestHighestState;
	}

	public int getInvoiceCharge() {
		return invoiceCharge;
	}

	public int getInvoiceRate() {
		return invoiceRate;
	}

	public int getMinServiceCharge() {
		return minServiceCharge;
	}

	public int getOfficialCharge() {
		return officialCharge;
	}

	public int getOtherCharge() {
		return otherCharge;
	}

	public int getPartnerHarvestCharge() {
		return partnerHarvestCharge;
	}

	public int getPartnerHarvestRate() {
		return partnerHarvestRate;
	}

	public int getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductTeamId() {
		return productTeamId;
	}

	public int getProductType() {
		return productType;
	}

	public int getQdsHarvestCharge() {
		return qdsHarvestCharge;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public int getThirdServiceCharge() {
		return thirdServiceCharge;
	}

	/**
	 * Setters apply no range or sign check, so a negative or very large value is stored and
	 * returned unchanged.
	 */
	public void setAllowOrder(int allowOrder) {
		this.allowOrder = allowOrder;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setHarvestHighestState(int harvestHighestState) {
		this.harvestHighestState = harvestHighestState;
	}

	public void setInvoiceCharge(int invoiceCharge) {
		this.invoiceCharge = invoiceCharge;
	}

	public void setInvoiceRate(int invoiceRate) {
		this.invoiceRate = invoiceRate;
	}

	public void setMinServiceCharge(int minServiceCharge) {
		this.minServiceCharge = minServiceCharge;
	}

	public void setOfficialCharge(int officialCharge) {
		this.officialCharge = officialCharge;
	}

	public void setOtherCharge(int otherCharge) {
		this.otherCharge = otherCharge;
	}

	public void setPartnerHarvestCharge(int partnerHarvestCharge) {
		this.partnerHarvestCharge = partnerHarvestCharge;
	}

	public void setPartnerHarvestRate(int partnerHarvestRate) {
		this.partnerHarvestRate = partnerHarvestRate;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductTeamId(int productTeamId) {
		this.productTeamId = productTeamId;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setQdsHarvestCharge(int qdsHarvestCharge) {
		this.qdsHarvestCharge = qdsHarvestCharge;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setThirdServiceCharge(int thirdServiceCharge) {
		this.thirdServiceCharge = thirdServiceCharge;
	}
}
