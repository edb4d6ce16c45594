/*
 * Holds four maps from String keys to Integer counts, each behind its own getter and setter and
 * null until set.
 */
package com.dream.ipm.model;

import java.util.HashMap;

public class BrandSearchStatusInfo {
    /**
     * Values are boxed Integer, so unboxing the result of get for a missing key throws
     * NullPointerException.
     */
    private HashMap<String, Integer> agency;
    private HashMap<String, Integer> status;
    private HashMap<String, Integer> typeCode;
    /**
     * year is keyed by String, so lookups must pass text; get with an Integer argument compiles,
     * since get takes Object, but never matches a key.
     */
    private HashMap<String, Integer> year;

    public HashMap<String, Integer> getAgency() {
        return agency;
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
