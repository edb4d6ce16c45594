package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields stay null until set, and getters return the stored list or map itself rather than a copy.
 */
public class NewWarnRenewalSiftData {
    private ArrayList<String> 代理机构数组;
    /**
     * HashMap order is not stable between runs. Reading an absent key returns null, which throws
     * NullPointerException if unboxed into int.
     */
    private HashMap<String , Integer> 可续展宽展;
    private HashMap<String , Integer> 国家与地区;
    private HashMap<String , Integer> 年份;
    private ArrayList<String> 申请人数组;
    private HashMap<String , Integer> 类别;

    public ArrayList<String> get代理机构数组() {
        return 代理机构数组;
    }

    public HashMap<String, Integer> get可续展宽展() {
        return 可续展宽展;
    }

    public HashMap<String, Integer> get国家与地区() {
        return 国家与地区;
    }

    public HashMap<String, Integer> get年份() {
        return 年份;
    }

    public ArrayList<String> get申请人数组() {
        return 申请人数组;
    }

    public HashMap<String, Integer> get类别() {
        return 类别;
    }

    public void set代理机构数组(ArrayList<String> 代理机构数组) {
        this.代理机构数组 = 代理机构数组;
    }

    public void set可续展宽展(HashMap<String, Integer> 可续展宽展) {
        this.可续展宽展 = 可续展宽展;
    }

    public void set国家与地区(HashMap<String, Integer> 国家与地区) {
        this.国家与地区 = 国家与地区;
    }

    public void set年份(HashMap<String, Integer> 年份) {
        this.年份 = 年份;
    }

    public void set申请人数组(ArrayList<String> 申请人数组) {
        this.申请人数组 = 申请人数组;
    }

    public void set类别(HashMap<String, Integer> 类别) {
        this.类别 = 类别;
    }
}
