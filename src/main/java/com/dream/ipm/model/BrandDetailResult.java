/*
 * Groups one BrandDetailInfo with five ArrayLists of related detail entries of different types.
 * Each setter stores the given list by reference and each getter returns it as is, so edits to a
 * returned list change this object. Every field starts null, so a caller must check a list before
 * iterating it if it may never have been set.
 */
package com.dream.ipm.model;

import java.util.ArrayList;

public class BrandDetailResult {
    private BrandDetailInfo brand;
    /**
     * Declared as ArrayList rather than List, like the other four lists, so each setter needs an
     * ArrayList instance and will not accept any other List.
     */
    private ArrayList<BrandDetailFlow> flowList;
    private ArrayList<BrandDetailGoods> goodsList;
    private ArrayList<BrandDetailGraph> graphList;
    private ArrayList<BrandDetailNotice> noticeList;
    private ArrayList<BrandDetailReview> reviewList;

    public BrandDetailInfo getBrand() {
        return brand;
    }

    public ArrayList<BrandDetailFlow> getFlowList() {
        return flowList;
    }

    public ArrayList<BrandDetailGoods> getGoodsList() {
        return goodsList;
    }

    public ArrayList<BrandDetailGraph> getGraphList() {
        return graphList;
    }

    public ArrayList<BrandDetailNotice> getNoticeList() {
        return noticeList;
    }

    public ArrayList<BrandDetailReview> getReviewList() {
        return reviewList;
    }

    public void setBrand(BrandDetailInfo brand) {
        this.brand = brand;
    }

    public void setFlowList(ArrayList<BrandDetailFlow> flowList) {
        this.flowList = flowList;
    }

    public void setGoodsList(ArrayList<BrandDetailGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGraphList(ArrayList<BrandDetailGraph> graphList) {
        this.graphList = graphList;
    }

    public void setNoticeList(ArrayList<BrandDetailNotice> noticeList) {
        this.noticeList = noticeList;
    }

    public void setReviewList(ArrayList<BrandDetailReview> reviewList) {
        this.reviewList = reviewList;
    }
}
