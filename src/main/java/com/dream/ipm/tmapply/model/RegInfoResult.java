/*
 * Holds the prices and pack count returned with a list of SmartRecommendProject entries. All
 * fields start at 0 or null and are only read and written through the accessors.
 */
package com.dream.ipm.tmapply.model;

import java.util.ArrayList;

public class RegInfoResult {
    private int packprice;
    private int servicePrice;
    private int price;

    public int getPackprice() {
        return packprice;
    }

    public void setPackprice(int packprice) {
        this.packprice = packprice;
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

    public int getPackcount() {
        return packcount;
    }

    public void setPackcount(int packcount) {
        this.packcount = packcount;
    }

    private int packcount;

    public ArrayList<SmartRecommendProject> getData() {
        return data;
    }

    public void setData(ArrayList<SmartRecommendProject> data) {
        this.data = data;
    }

    /**
     * Null until setData runs, so a caller of getData must handle null as well as an empty list.
     */
    private ArrayList<SmartRecommendProject> data;
}
