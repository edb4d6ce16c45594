package com.dream.ipm.tmapplyagent.model;

/**
 * A company found by /account/queryCompanyByKeyword: its name, unified social credit number,
 * registered address and postcode, and addressParsed, a JSON list of the address's region levels.
 */
public class CompanyInfo {
    private String companyName;
    private String creditNo;
    private String address;
    private String addressParsed;
    private String postCode;

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditNo() {
        return creditNo;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressParsed() {
        return addressParsed;
    }

    public String getPostCode() {
        return postCode;
    }
}
