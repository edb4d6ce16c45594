/*
 * Represents one node of a nested structure: each IndustryModel carries its own ids, names, counts
 * and level, and nests further IndustryModel instances in list. The nested list and the int
 * cgParent are two separate links side by side, and nothing here keeps them consistent.
 */
package com.dream.ipm.model;

import java.util.ArrayList;

public class IndustryModel {
    private int cgId;
    private String cgName;
    /**
     * cgNum and cgNumber are two separate String fields; setting one does not change the other.
     */
    private String cgNum;
    private String cgNumber;
    private int cgParent;
    private int dirLevel;
    /**
     * list is null until set; code that walks the nesting must treat a null list as having no
     * entries, or it throws NullPointerException.
     */
    private ArrayList<IndustryModel> list;
    private int sameSum;
    /**
     * sameSum and similarSum are independent int counts, both 0 until set.
     */
    private int similarSum;
    private int zid;

    public int getCgId() {
        return cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public String getCgNum() {
        return cgNum;
    }

    public String getCgNumber() {
        return cgNumber;
    }

    public int getCgParent() {
        return cgParent;
    }

    public int getDirLevel() {
        return dirLevel;
    }

    public ArrayList<IndustryModel> getList() {
        return list;
    }

    public int getSameSum() {
        return sameSum;
    }

    public int getSimilarSum() {
        return similarSum;
    }

    public int getZid() {
        return zid;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public void setCgNum(String cgNum) {
        this.cgNum = cgNum;
    }

    public void setCgNumber(String cgNumber) {
        this.cgNumber = cgNumber;
    }

    public void setCgParent(int cgParent) {
        this.cgParent = cgParent;
    }

    public void setDirLevel(int dirLevel) {
        this.dirLevel = dirLevel;
    }

    public void setList(ArrayList<IndustryModel> list) {
        this.list = list;
    }

    public void setSameSum(int sameSum) {
        this.sameSum = sameSum;
    }

    public void setSimilarSum(int similarSum) {
        this.similarSum = similarSum;
    }

    public void setZid(int zid) {
        this.zid = zid;
    }
}
