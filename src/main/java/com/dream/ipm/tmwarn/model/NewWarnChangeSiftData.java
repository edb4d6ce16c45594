package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Getters hand back the stored collections themselves, so a caller that edits a returned map or
 * list changes this object too.
 */
public class NewWarnChangeSiftData {
    private ArrayList<String> 代理机构数组;
    /**
     * HashMap keeps no key order, so anything shown from it needs its own sort. Reading an absent
     * key gives null, and unboxing that null into int throws NullPointerException.
     */
    private HashMap<String , Integer> 年份;
    private ArrayList<String> 申请人数组;
    private HashMap<String , Integer> 类别;

    public ArrayList<String> get代理机构数组() {
        return 代理机构数组;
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
