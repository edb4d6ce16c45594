/*
 * One category of an order, with its first-level id, name and number, its OrderGoods items and a
 * check flag that starts true. clone is shallow: the copy shares the same items list, so changing
 * goods through the clone also changes the original.
 */
package com.dream.ipm.tmapplyagent.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderProject implements Cloneable, Serializable {

    private int firstCgId;
    private String firstCgName;
    private String firstCgNo;
    /**
     * May be null until set; getItems hands out the stored list itself.
     */
    private ArrayList<OrderGoods> items;
    private boolean check = true;

    /**
     * Object.clone cannot fail for a Cloneable class, so the catch only converts the checked
     * exception.
     */
    @Override
    public OrderProject clone() throws CloneNotSupportedException {
        try {
            return (OrderProject) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public int getFirstCgId() {
        return firstCgId;
    }

    public String getFirstCgName() {
        return firstCgName;
    }

    public String getFirstCgNo() {
        return firstCgNo;
    }

    public ArrayList<OrderGoods> getItems() {
        return items;
    }

    public void setFirstCgId(int firstCgId) {
        this.firstCgId = firstCgId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setFirstCgName(String firstCgName) {
        this.firstCgName = firstCgName;
    }

    public void setFirstCgNo(String firstCgNo) {
        this.firstCgNo = firstCgNo;
    }

    public void setItems(ArrayList<OrderGoods> items) {
        this.items = items;
    }
}
