/*
 * Holds one agreement id string; the field is package-private, so same-package code can bypass the
 * accessors.
 */
package com.dream.ipm.model;

public class UserAgreeWebBackData {
    String agreementIds;

    public String getAgreementIds() {
        return this.agreementIds;
    }

    public void setAgreementIds(String agreementIds) {
        this.agreementIds = agreementIds;
    }
}
