/*
 * Bundles a double 注册成功率, an int 近似总数 and a string 风险等级 behind plain accessors; until set they
 * read as 0.0, 0 and null.
 */
package com.dream.ipm.model;

public class SearchReportSimpleData {
    private double 注册成功率;
    private int 近似总数;

    private String 风险等级;

    public double get注册成功率() {
        return 注册成功率;
    }

    public void set注册成功率(double 注册成功率) {
        this.注册成功率 = 注册成功率;
    }

    public int get近似总数() {
        return 近似总数;
    }

    public void set近似总数(int 近似总数) {
        this.近似总数 = 近似总数;
    }

    public String get风险等级() {
        return 风险等级;
    }

    public void set风险等级(String 风险等级) {
        this.风险等级 = 风险等级;
    }
}
