/*
 * Wraps a list of WarnCity entries in one package-private field with plain accessors.
 */
package com.dream.ipm.model;

import java.util.ArrayList;

public class WarnCityResult {
    ArrayList<WarnCity> list;

    public ArrayList<WarnCity> getList() {
        return this.list;
    }

    public void setList(ArrayList<WarnCity> list) {
        this.list = list;
    }
}
