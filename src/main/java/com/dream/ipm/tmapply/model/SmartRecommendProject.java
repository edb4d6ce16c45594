/*
 * Holder for one recommended project with its goods in a cg23 list of SmartRecommendGoods. Unlike
 * RecommendProject, its register and similar counts are Strings, so callers that compare or add
 * them must parse them first. Its ids are ints that default to 0 until set, and RegInfoResult
 * carries a list of these.
 */
package com.dream.ipm.tmapply.model;

import java.util.ArrayList;

public class SmartRecommendProject {
    private String cgnum;
    private String registercount;
    private String similarcount;
    private String title;
    private int zid;
    private int cgid;
    private int cgparent;

    public ArrayList<SmartRecommendGoods> getCg23() {
        return cg23;
    }

    public void setCg23(ArrayList<SmartRecommendGoods> cg23) {
        this.cg23 = cg23;
    }

    /**
     * Null until setCg23 runs.
     */
    private ArrayList<SmartRecommendGoods> cg23;

    public String getCgnum() {
        return cgnum;
    }

    public void setCgnum(String cgnum) {
        this.cgnum = cgnum;
    }

    public String getRegistercount() {
        return registercount;
    }

    public void setRegistercount(String registercount) {
        this.registercount = registercount;
    }

    public String getSimilarcount() {
        return similarcount;
    }

    public void setSimilarcount(String similarcount) {
        this.similarcount = similarcount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getZid() {
        return zid;
    }

    public void setZid(int zid) {
        this.zid = zid;
    }

    public int getCgid() {
        return cgid;
    }

    public void setCgid(int cgid) {
        this.cgid = cgid;
    }

    public int getCgparent() {
        return cgparent;
    }

    public void setCgparent(int cgparent) {
        this.cgparent = cgparent;
    }
}
