/*
 * Holds five String-to-Integer maps: agency, applicant, status, typeCode and year. Each is exposed
 * by reference through its getter and setter, with no copying or merging.
 */
package com.dream.ipm.tmsearch.model;

import java.util.HashMap;

public class BrandSearchStat {

    /**
     * Each map stays null until its setter runs. get on a missing key yields null, and
     * auto-unboxing that into an int throws NullPointerException.
     */
    private HashMap<String,Integer> agency;

    private HashMap<String,Integer> applicant;

    private HashMap<String,Integer> status;

    private HashMap<String,Integer> typeCode;

    /**
     * Keys are String, so a lookup must use the text form: get(5) and get("5") are different keys,
     * and only the latter can match.
     */
    private HashMap<String,Integer> year;

    public HashMap<String, Integer> getAgency() {
        return agency;
    }

    public HashMap<String, Integer> getApplicant() {
        return applicant;
    }

    public HashMap<String, Integer> getStatus() {
        return status;
    }

    public HashMap<String, Integer> getTypeCode() {
        return typeCode;
    }

    public HashMap<String, Integer> getYear() {
        return year;
    }

    public void setAgency(HashMap<String, Integer> agency) {
        this.agency = agency;
    }

    public void setApplicant(HashMap<String, Integer> applicant) {
        this.applicant = applicant;
    }

    public void setStatus(HashMap<String, Integer> status) {
        this.status = status;
    }

    public void setTypeCode(HashMap<String, Integer> typeCode) {
        this.typeCode = typeCode;
    }

    public void setYear(HashMap<String, Integer> year) {
        this.year = year;
    }
}
