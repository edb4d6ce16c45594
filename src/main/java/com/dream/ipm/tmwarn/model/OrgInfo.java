package com.dream.ipm.tmwarn.model;

import com.dream.ipm.model.CompanyWebsite;

import java.util.ArrayList;

/**
 * A company's entry in the business register as the older agency monitor shows it (monitorOrgInfo).
 */
public class OrgInfo {
    private String name;
    private ArrayList<CompanyWebsite> websites;
    private Contact contact;
    private String address;
    private String credit_no;
    private String reg_no;
    private String econ_kind;
    private String regist_capi;
    private String belong_org;
    private String org_no;
    private String status;
    private String start_date;
    private String term_start;
    private String term_end;
    private String check_date;
    private String scope;

    /**
     * How the company is reached; an entry without one gives an empty contact.
     */
    public static class Contact {
        private String telephone;

        public String getTelephone() {
            return telephone;
        }
    }

    public String getName() {
        return name;
    }

    public ArrayList<CompanyWebsite> getWebsites() {
        return websites;
    }

    public Contact getContact() {
        return contact == null ? new Contact() : contact;
    }

    public String getAddress() {
        return address;
    }

    public String getCredit_no() {
        return credit_no;
    }

    public String getReg_no() {
        return reg_no;
    }

    public String getEcon_kind() {
        return econ_kind;
    }

    public String getRegist_capi() {
        return regist_capi;
    }

    public String getBelong_org() {
        return belong_org;
    }

    public String getOrg_no() {
        return org_no;
    }

    public String getStatus() {
        return status;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTerm_start() {
        return term_start;
    }

    public String getTerm_end() {
        return term_end;
    }

    public String getCheck_date() {
        return check_date;
    }

    public String getScope() {
        return scope;
    }
}
