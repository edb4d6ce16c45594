/*
 * Holds one integer count from a reply, for either of the two asset kinds.
 */
package com.dream.ipm.model;

/**
 * 权豆或积分数量.
 */
public class UserAssetsCount {
    private int count;

    public int getCount() {
        return count;
    }
}
