package com.dream.ipm.tmwarn.model;

/**
 * The number of an agency's clients in one province.
 */
public class ClientAreaNew {
    private String province;
    private int num;

    public String getProvince() {
        return province;
    }

    public int getNum() {
        return num;
    }
}
