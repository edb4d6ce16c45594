/*
 * Holds one string result, the service agreement PDF value, with a plain getter and setter.
 */
package com.dream.ipm.agenttools.model;

public class AddServiceAgreementResult {

	private String serviceAgreementPdf;

	public String getServiceAgreementPdf() {
		return serviceAgreementPdf;
	}

	public void setServiceAgreementPdf(String serviceAgreementPdf) {
		this.serviceAgreementPdf = serviceAgreementPdf;
	}
}
