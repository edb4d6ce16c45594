package com.dream.ipm.usercenter.model;

import java.util.List;

/**
 * 申请人列表. The applicant list of the common-applicant screen comes as list with its total; the
 * order owner query answers with status "000" and applicants.
 */
public class NewApplicantListModel {
    private List<NewApplicant> list;
    private int total;
    private String status;
    private List<NewApplicant> applicants;

    public List<NewApplicant> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }

    public List<NewApplicant> getApplicants() {
        return applicants;
    }
}
