package com.dream.ipm.model;

/**
 * A natural person to monitor as an applicant: the name and address typed in, and whether the
 * address matched none the register knows.
 */
public class ApplicantWarnAddPerson {
    private String name;
    private String address;
    private boolean mismatch;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isMismatch() {
        return mismatch;
    }

    public void setMismatch(boolean mismatch) {
        this.mismatch = mismatch;
    }
}
