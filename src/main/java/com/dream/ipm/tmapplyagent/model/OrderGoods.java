/*
 * One goods item inside an OrderProject, holding its ids, parent ids, status, level, name and
 * number plus a check flag. It is Serializable and Cloneable, and clone makes a shallow
 * field-by-field copy.
 */
package com.dream.ipm.tmapplyagent.model;

import java.io.Serializable;

public class OrderGoods implements Cloneable, Serializable {

    private int cgParentId;
    private int flCgId;
    private int cgStatus;
    private int dirLevel;
    private int cgId;
    private String cgName;
    private String cgNo;
    /**
     * Starts true, so a newly built item counts as checked until setCheck(false) is called.
     */
    private boolean check = true;

    /**
     * Object.clone cannot fail because the class implements Cloneable. The catch only rethrows as
     * an unchecked RuntimeException, so callers never actually see the declared checked exception.
     */
    @Override
    public OrderGoods clone() throws CloneNotSupportedException {
        try {
            return (OrderGoods) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public int getCgParentId() {
        return cgParentId;
    }

    public int getFlCgId() {
        return flCgId;
    }

    public int getCgStatus() {
        return cgStatus;
    }

    public int getDirLevel() {
        return dirLevel;
    }

    public int getCgId() {
        return cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public String getCgNo() {
        return cgNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCgParentId(int cgParentId) {
        this.cgParentId = cgParentId;
    }

    public void setFlCgId(int flCgId) {
        this.flCgId = flCgId;
    }

    public void setCgStatus(int cgStatus) {
        this.cgStatus = cgStatus;
    }

    public void setDirLevel(int dirLevel) {
        this.dirLevel = dirLevel;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public void setCgNo(String cgNo) {
        this.cgNo = cgNo;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
