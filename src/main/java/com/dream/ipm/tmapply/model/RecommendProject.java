/*
 * Plain holder for one recommended entry: an id, a number, a title, two int counts and a cg23 list
 * of SmartRecommendGoods. SmartRecommendResult carries a list of these.
 */
package com.dream.ipm.tmapply.model;

import java.util.ArrayList;

public class RecommendProject {
    private int cgId;
    private String cgNum;

    public int getCgId() {
        return cgId;
    }

    public void setCgId(int cgId) {
        this.cgId = cgId;
    }

    public String getCgNum() {
        return cgNum;
    }

    public void setCgNum(String cgNum) {
        this.cgNum = cgNum;
    }

    public int getZid() {
        return zid;
    }

    public void setZid(int zid) {
        this.zid = zid;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSimilarCount() {
        return similarCount;
    }

    public void setSimilarCount(int similarCount) {
        this.similarCount = similarCount;
    }

    /**
     * These fields are declared after their accessors and have no initial values, so the ints read
     * 0 and the String and list read null until their setters run.
     */
    private int zid;
    private int registerCount;
    private String title;
    private int similarCount;
    private ArrayList<SmartRecommendGoods> cg23;

    public ArrayList<SmartRecommendGoods> getCg23() {
        return cg23;
    }

    public void setCg23(ArrayList<SmartRecommendGoods> cg23) {
        this.cg23 = cg23;
    }

}
