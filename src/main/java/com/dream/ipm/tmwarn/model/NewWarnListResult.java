package com.dream.ipm.tmwarn.model;

import java.util.ArrayList;

/**
 * The user's monitoring tasks (获取混合的监控列表).
 */
public class NewWarnListResult {
    private ArrayList<NewWarnModel> list;

    public ArrayList<NewWarnModel> getList() {
        return list;
    }
}
