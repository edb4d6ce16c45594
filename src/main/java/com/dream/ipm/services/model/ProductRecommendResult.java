/*
 * One page of recommended products: the items list plus the paages and total counters, all stored
 * as given with no check that they agree.
 */
package com.dream.ipm.services.model;

import java.util.ArrayList;

public class ProductRecommendResult {
    /**
     * Null until setItems runs; the list object is kept by reference.
     */
    private ArrayList<ProductRecommend> items;
    private int paages;
    private int total;

    public ArrayList<ProductRecommend> getItems() {
        return items;
    }

    public int getPaages() {
        return paages;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(ArrayList<ProductRecommend> items) {
        this.items = items;
    }

    public void setPaages(int paages) {
        this.paages = paages;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
