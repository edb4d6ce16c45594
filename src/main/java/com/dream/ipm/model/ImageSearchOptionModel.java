/*
 * Holds three maps from String keys to Integer counts; each setter keeps the given map by
 * reference and each getter returns it, null until set.
 */
package com.dream.ipm.model;

import java.util.HashMap;

public class ImageSearchOptionModel {
    private HashMap<String, Integer> category2count;
    private HashMap<String, Integer> status2count;
    /**
     * Keys are Strings even for years, so get with an Integer argument finds nothing, and unboxing
     * a missing value throws NullPointerException.
     */
    private HashMap<String, Integer> year2count;

    public HashMap<String, Integer> getCategory2count() {
        return category2count;
    }

    public HashMap<String, Integer> getStatus2count() {
        return status2count;
    }

    public HashMap<String, Integer> getYear2count() {
        return year2count;
    }

    public void setCategory2count(HashMap<String, Integer> category2count) {
        this.category2count = category2count;
    }

    public void setStatus2count(HashMap<String, Integer> status2count) {
        this.status2count = status2count;
    }

    public void setYear2count(HashMap<String, Integer> year2count) {
        this.year2count = year2count;
    }
}
