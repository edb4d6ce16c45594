/*
 * Holds two maps from String keys to Integer counts, 注册数量 and 申请数量. The setters store the given
 * map itself, so later changes the caller makes to it show through the getters.
 */
package com.dream.ipm.model;

import java.util.HashMap;

public class BrandApplyTrendInfo {
    private HashMap<String, Integer> 注册数量;
    private HashMap<String, Integer> 申请数量;

    public HashMap<String, Integer> get注册数量() {
        return 注册数量;
    }

    public HashMap<String, Integer> get申请数量() {
        return 申请数量;
    }

    public void set注册数量(HashMap<String, Integer> 注册数量) {
        this.注册数量 = 注册数量;
    }

    public void set申请数量(HashMap<String, Integer> 申请数量) {
        this.申请数量 = 申请数量;
    }
}
