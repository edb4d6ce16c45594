/*
 * Pairs an ArrayList of Nice rows with a String signature; both are stored by reference, null
 * until set, and nothing here checks one against the other.
 */
package com.dream.ipm.model;

import java.util.ArrayList;

public class NicesResult {
    private ArrayList<Nice> list;
    private String signature;

    public ArrayList<Nice> getList() {
        return list;
    }

    public String getSignature() {
        return signature;
    }

    public void setList(ArrayList<Nice> list) {
        this.list = list;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
