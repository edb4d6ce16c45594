package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each of the fourteen filter fields stays null until its setter runs. Getters return the stored
 * collection, so edits made through them change this object.
 */
public class NewWarnSimilarGroupSiftData {
    private HashMap<String, Integer> 一级地区;
    private ArrayList<String> 代理机构数组;
    /**
     * Keys of 公告期号 and 年份 are strings. Sorting them as text puts "10" before "9" unless every key
     * has the same width.
     */
    private HashMap<String, Integer> 公告期号;
    private HashMap<String, Integer> 国家与地区;
    private HashMap<String, Integer> 在我之后申请;
    private HashMap<String, Integer> 年份;
    private HashMap<String, Integer> 状态;
    private ArrayList<String> 申请人数组;
    private HashMap<String, Integer> 类别;
    /**
     * HashMap gives no key order, so lists built from these maps can change order between runs.
     * Sort them before display if order matters.
     */
    private HashMap<String, Integer> 详细近似条件;
    private HashMap<String, Integer> 跨大类近似;
    private HashMap<String, Integer> 近似年份;
    private HashMap<String, Integer> 近似状态;
    /**
     * get on an absent key returns null. Check for null before unboxing to int, or a
     * NullPointerException follows.
     */
    private HashMap<String, Integer> 高度或低度近似;

    public HashMap<String, Integer> get一级地区() {
        return 一级地区;
    }

    public ArrayList<String> get代理机构数组() {
        return 代理机构数组;
    }

    public HashMap<String, Integer> get公告期号() {
        return 公告期号;
    }

    public HashMap<String, Integer> get国家与地区() {
        return 国家与地区;
    }

    public HashMap<String, Integer> get在我之后申请() {
        return 在我之后申请;
    }

    public HashMap<String, Integer> get年份() {
        return 年份;
    }

    public HashMap<String, Integer> get状态() {
        return 状态;
    }

    public ArrayList<String> get申请人数组() {
        return 申请人数组;
    }

    public HashMap<String, Integer> get类别() {
        return 类别;
    }

    public HashMap<String, Integer> get详细近似条件() {
        return 详细近似条件;
    }

    public HashMap<String, Integer> get跨大类近似() {
        return 跨大类近似;
    }

    public HashMap<String, Integer> get近似年份() {
        return 近似年份;
    }

    public HashMap<String, Integer> get近似状态() {
        return 近似状态;
    }

    public HashMap<String, Integer> get高度或低度近似() {
        return 高度或低度近似;
    }

    /**
     * Setters store the map they are given, not a copy, so later changes by the caller show up
     * here.
     */
    public void set一级地区(HashMap<String, Integer> val) {
        this.一级地区 = val;
    }

    public void set代理机构数组(ArrayList<String> val) {
        this.代理机构数组 = val;
    }

    public void set公告期号(HashMap<String, Integer> val) {
        this.公告期号 = val;
    }

    public void set国家与地区(HashMap<String, Integer> val) {
        this.国家与地区 = val;
    }

    public void set在我之后申请(HashMap<String, Integer> val) {
        this.在我之后申请 = val;
    }

    public void set年份(HashMap<String, Integer> val) {
        this.年份 = val;
    }

    public void set状态(HashMap<String, Integer> val) {
        this.状态= val;
    }

    public void set申请人数组(ArrayList<String> val) {
        this.申请人数组 = val;
    }

    public void set类别(HashMap<String, Integer> val) {
        this.类别 = val;
    }

    public void set详细近似条件(HashMap<String, Integer> val) {
        this.详细近似条件= val;
    }

    public void set跨大类近似(HashMap<String, Integer> val) {
        this.跨大类近似 = val;
    }

    public void set近似年份(HashMap<String, Integer> val) {
        this.近似年份 = val;
    }

    public void set近似状态(HashMap<String, Integer> val) {
        this.近似状态= val;
    }

    public void set高度或低度近似(HashMap<String, Integer> val) {
        this.高度或低度近似 = val;
    }
}
