package com.dream.ipm.tmwarn.model;

import java.util.Map;

public class SearchResultInfoGroup{
    /**
     * Declared as Map, so any implementation may be stored and key order depends on which one it
     * is. The field is null until set.
     */
    private Map<String,Integer> applicant; //申请人

    public Map<String,Integer> getApplicant(){
        return this.applicant;
    }
    public void setApplicant(Map<String,Integer> applicant){
        this.applicant=applicant;
    }
}
