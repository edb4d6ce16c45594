/*
 * One node of a recommended classification tree. Its list holds child RecommendNice nodes, so a
 * group carries its sub-items and they can carry theirs. ProjectRecyclerAdapter matches nodes
 * between the full and chosen trees by cgId. It also reads similarSum for the similar-marks label
 * and uses check as a row's expanded state.
 */
package com.dream.ipm.tmapplyagent.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendNice implements Cloneable, Serializable {

    private int cgId;
    private String cgName,cgNum;
    private int cgParent;
    private int dirLevel;
    /**
     * Child nodes; may be null, which countSubItems treats as having no children.
     */
    private ArrayList<RecommendNice> list;
    private int sameSum;
    private int similarSum;
    /**
     * Starts true, so group rows show expanded until toggled.
     */
    private boolean check = true;


    /**
     * Shallow copy: the clone shares list with the original, so editing children through one is
     * visible in the other.
     */
    @Override
    public RecommendNice clone() throws CloneNotSupportedException {
        try {
            return (RecommendNice) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public int getCgId() {
        return cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public String getCgNum() {
        return cgNum;
    }

    public int getCgParent() {
        return cgParent;
    }

    public int getDirLevel() {
        return dirLevel;
    }

    public ArrayList<RecommendNice> getList() {
        return list;
    }

    public int getSameSum() {
        return sameSum;
    }

    public int getSimilarSum() {
        return similarSum;
    }

    public boolean isCheck() {
        return check;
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

    public void setCgParent(int cgParent) {
        this.cgParent = cgParent;
    }

    public void setDirLevel(int dirLevel) {
        this.dirLevel = dirLevel;
    }

    public void setList(ArrayList<RecommendNice> list) {
        this.list = list;
    }

    public void setSameSum(int sameSum) {
        this.sameSum = sameSum;
    }

    public void setSimilarSum(int similarSum) {
        this.similarSum = similarSum;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
