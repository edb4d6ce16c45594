/*
 * Holds two int values, biglenth and lattlelenth, beside a list of OrderProject entries, with
 * plain accessors.
 */
package com.dream.ipm.usercenter.model;

import com.dream.ipm.tmapply.model.OrderProject;

import java.util.ArrayList;

public class WebNiceBack  {

    /**
     * The two ints are not derived from the list's size; they change only through their setters.
     */
    private int biglenth;
    private int lattlelenth;
    private ArrayList<OrderProject> mian;

    public int getBiglenth() {
        return biglenth;
    }

    public int getLattlelenth() {
        return lattlelenth;
    }

    public ArrayList<OrderProject> getMian() {
        return mian;
    }

    public void setBiglenth(int biglenth) {
        this.biglenth = biglenth;
    }

    public void setLattlelenth(int lattlelenth) {
        this.lattlelenth = lattlelenth;
    }

    /**
     * The setter takes an ArrayList, not any List, and stores the reference itself, so later
     * changes through that list show here.
     */
    public void setMian(ArrayList<OrderProject> mian) {
        this.mian = mian;
    }
}
