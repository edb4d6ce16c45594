/*
 * Serializable record of one chosen goods: its ids, name, number, level, status and a check flag
 * that starts true. The adapter creates these when a goods is tapped, finds them by cgId and
 * groups them by cgParentId. clone makes a field-by-field copy with Object.clone; every field is a
 * primitive or a String, so changing the copy leaves the original unchanged.
 */
package com.dream.ipm.tmapply.model;

import java.io.Serializable;

public class OrderGoods implements Serializable, Cloneable {
    private int cgId;
    private String cgName;
    private String cgNo;
    private int dirLevel;
    private int flCgId;
    /**
     * Starts true, so a new entry is checked unless setCheck(false) is called.
     */
    private boolean check = true;
    private int cgParentId;
    private int cgStatus;

    public int getCgId() {
        return cgId;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public String getCgNo() {
        return cgNo;
    }

    public void setCgNo(String cgNo) {
        this.cgNo = cgNo;
    }

    public int getCgParentId() {
        return cgParentId;
    }

    public void setCgParentId(int cgParentId) {
        this.cgParentId = cgParentId;
    }

    public int getDirLevel() {
        return dirLevel;
    }

    public void setDirLevel(int dirLevel) {
        this.dirLevel = dirLevel;
    }

    public int getFlCgId() {
        return flCgId;
    }

    public void setFlCgId(int flCgId) {
        this.flCgId = flCgId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCgStatus() {
        return cgStatus;
    }

    public void setCgStatus(int cgStatus) {
        this.cgStatus = cgStatus;
    }

    @Override
    public OrderGoods clone() throws CloneNotSupportedException {
        try {
            return (OrderGoods)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
