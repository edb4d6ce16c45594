/*
 * Holds the pack count and the three prices returned with a list of RecommendProject entries. Its
 * int fields default to 0.
 */
package com.dream.ipm.tmapply.model;

import java.util.ArrayList;

public class SmartRecommendResult {
    private int packCount;
    private int servicePrice;
    private int price;
    private int packPrice;

    public int getPackCount() {
        return packCount;
    }

    public void setPackCount(int packCount) {
        this.packCount = packCount;
    }

    public int getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(int servicePrice) {
        this.servicePrice = servicePrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPackPrice() {
        return packPrice;
    }

    public void setPackPrice(int packPrice) {
        this.packPrice = packPrice;
    }

    public ArrayList<RecommendProject> getData() {
        return data;
    }

    public void setData(ArrayList<RecommendProject> data) {
        this.data = data;
    }

    /**
     * Null until setData runs.
     */
    private ArrayList<RecommendProject> data;
}
