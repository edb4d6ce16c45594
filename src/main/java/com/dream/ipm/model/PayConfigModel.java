/*
 * Holds three strings, a3sf, b45d and cf45g, each behind a plain getter and setter; nothing checks
 * or transforms them, and any that is never set stays null.
 */
package com.dream.ipm.model;

public class PayConfigModel {
    private String a3sf;
    private String b45d;
    private String cf45g;

    public String getA3sf() {
        return this.a3sf;
    }

    public String getB45d() {
        return this.b45d;
    }

    public String getCf45g() {
        return this.cf45g;
    }

    public void setA3sf(String a3sf) {
        this.a3sf = a3sf;
    }

    public void setB45d(String b45d) {
        this.b45d = b45d;
    }

    public void setCf45g(String cf45g) {
        this.cf45g = cf45g;
    }
}
