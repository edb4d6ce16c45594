/*
 * Groups a list of OrderGoods under one first-level id, name and number, with a check flag that
 * starts true. It is serializable and cloneable, but items stays null until setItems is called.
 */
package com.dream.ipm.tmapply.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderProject implements Serializable, Cloneable {
    private boolean check = true;
    private int firstCgId;
    private String firstCgName;
    private String firstCgNo;
    private ArrayList<OrderGoods> items;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getFirstCgId() {
        return firstCgId;
    }

    public void setFirstCgId(int firstCgId) {
        this.firstCgId = firstCgId;
    }

    public String getFirstCgName() {
        return firstCgName;
    }

    public void setFirstCgName(String firstCgName) {
        this.firstCgName = firstCgName;
    }

    public String getFirstCgNo() {
        return firstCgNo;
    }

    public void setFirstCgNo(String firstCgNo) {
        this.firstCgNo = firstCgNo;
    }

    public ArrayList<OrderGoods> getItems() {
        return items;
    }

    public void setItems(ArrayList<OrderGoods> items) {
        this.items = items;
    }

    @Override
    public OrderProject clone() {
        try {
            return (OrderProject)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
