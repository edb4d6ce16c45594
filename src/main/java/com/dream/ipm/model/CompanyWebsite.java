package com.dream.ipm.model;

/**
 * One website of a company in the business register.
 */
public class CompanyWebsite {
    private String web_url;

    public String getWeb_url() {
        return web_url;
    }
}
