/*
 * A product option from a reply, with its numeric id and its name.
 */
package com.dream.ipm.model;

/**
 * 产品选项: id and name.
 */
public class AppProductItem {
    private int pid;
    private String pname;

    public int getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }
}
