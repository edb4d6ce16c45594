/*
 * Pairs a company name with a boolean mismatch flag. The flag is read through isMismatch, the
 * JavaBeans form for booleans, and is false until set.
 */
package com.dream.ipm.model;

public class ApplicantWarnAddCompany {
    private String companyName;
    private boolean mismatch;

    public String getCompanyName() {
        return companyName;
    }

    public boolean isMismatch() {
        return mismatch;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMismatch(boolean mismatch) {
        this.mismatch = mismatch;
    }
}
