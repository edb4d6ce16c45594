/*
 * Groups a list of CommentModel entries with several counts and three text values kept beside
 * them. Nothing here ties the counts to the list size, so total, totalNumber and the good and bad
 * counts are only what the setters were given.
 */
package com.dream.ipm.profession.model;

import java.util.ArrayList;

/**
 * 评论结果
 */

public class CommentResult {
    /**
     * Stored by reference, and of the same ArrayList type that CommentAdapter.setComments takes,
     * so it can be handed over directly.
     */
    private ArrayList<CommentModel> list;
    private int total;
    private int goodNumber;
    private int badNumber;
    private int totalNumber;
    /**
     * Kept as strings rather than numbers; no parsing happens here.
     */
    private String goodPin;
    private String badPin;
    private String midPin;

    public String getBadPin() {
        return badPin;
    }

    public void setBadPin(String badPin) {
        this.badPin = badPin;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMidPin() {
        return midPin;
    }

    public void setMidPin(String midPin) {
        this.midPin = midPin;
    }

    public int getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(int goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getGoodPin() {
        return goodPin;
    }

    public void setGoodPin(String goodPin) {
        this.goodPin = goodPin;
    }

    public int getBadNumber() {
        return badNumber;
    }

    public void setBadNumber(int badNumber) {
        this.badNumber = badNumber;
    }

    public ArrayList<CommentModel> getList() {
        return list;
    }

    public void setList(ArrayList<CommentModel> list) {
        this.list = list;
    }

}
