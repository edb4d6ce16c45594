/*
 * Holds the bad, middle and good review values as plain strings, each with a getter and setter;
 * nothing is parsed, checked or defaulted, so unset values stay null.
 */
package com.dream.ipm.usercenter.agent.organization.Model;

public class CommentRateModel {

    private String badPin; // 差评
    private String midPin; // 中评
    private String goodPin; // 好评

    public String getBadPin() {
        return badPin;
    }

    public void setBadPin(String badPin) {
        this.badPin = badPin;
    }

    public String getMidPin() {
        return midPin;
    }

    public void setMidPin(String midPin) {
        this.midPin = midPin;
    }

    public String getGoodPin() {
        return goodPin;
    }

    public void setGoodPin(String goodPin) {
        this.goodPin = goodPin;
    }
}
