package com.dream.ipm.model;

import java.util.ArrayList;

/**
 * A company's entry in the business register (queryCompanyInfo): its state, address, logo and websites.
 */
public class CompanyInformation {
    private String status;
    private String address;
    private String logo_url;
    private ArrayList<CompanyWebsite> websites;

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public ArrayList<CompanyWebsite> getWebsites() {
        return websites;
    }
}
