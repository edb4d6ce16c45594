/*
 * Wraps one ArrayList of AuthorizationProduct as a result object; the list is null until setList
 * stores one.
 */
package com.dream.ipm.usercenter.model;

import java.util.ArrayList;

public class AuthorizationProductResult {

    private ArrayList<AuthorizationProduct> list;

    public ArrayList<AuthorizationProduct> getList() {
        return list;
    }

    public void setList(ArrayList<AuthorizationProduct> list) {
        this.list = list;
    }

}
