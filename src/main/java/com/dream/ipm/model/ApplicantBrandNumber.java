/*
 * Wraps one int count, 商标总数, which reads as 0 until set.
 */
package com.dream.ipm.model;

public class ApplicantBrandNumber {
    private int 商标总数;

    public int get商标总数() {
        return 商标总数;
    }

    public void set商标总数(int 商标总数) {
        this.商标总数 = 商标总数;
    }
}
