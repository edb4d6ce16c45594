/*
 * Holds one past order as a plain bean: its identifiers, applicant and business names, two totals,
 * and the ordered categories as OrderProject entries, each carrying its own OrderGoods items. No
 * method computes anything. itemsAllNum and categoriesNum are stored as given rather than derived
 * from categories, so code that edits categories has to update them too.
 */
package com.dream.ipm.tmapplyagent.model;

import java.util.ArrayList;

public class AgentHistoryOrder {

    private String orderNo;
    private int userId;
    private String bizName;
    private String diplomatNo;
    private String applicantName;
    private int itemsAllNum;
    private int categoriesNum;
    /**
     * Null until set; getCategories returns the stored list itself rather than a copy.
     */
    private ArrayList<OrderProject> categories;

    public String getOrderNo() {
        return orderNo;
    }

    public int getUserId() {
        return userId;
    }

    public String getBizName() {
        return bizName;
    }

    public String getDiplomatNo() {
        return diplomatNo;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public int getItemsAllNum() {
        return itemsAllNum;
    }

    public int getCategoriesNum() {
        return categoriesNum;
    }

    public ArrayList<OrderProject> getCategories() {
        return categories;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setDiplomatNo(String diplomatNo) {
        this.diplomatNo = diplomatNo;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setItemsAllNum(int itemsAllNum) {
        this.itemsAllNum = itemsAllNum;
    }

    public void setCategoriesNum(int categoriesNum) {
        this.categoriesNum = categoriesNum;
    }

    public void setCategories(ArrayList<OrderProject> categories) {
        this.categories = categories;
    }
}
