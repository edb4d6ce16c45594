/*
 * Holds three independent int message counts, each starting at 0 and read or set only through its
 * own accessor. Nothing here totals them or rejects negative values.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

public class InnerMsgNumberData implements Serializable {

    // 通告数量
    private int manaCount;
    // 消息
    private int sysCount;
    private int qzdCount;

    public int getManaCount() {
        return manaCount;
    }

    public int getQzdCount() {
        return qzdCount;
    }

    public int getSysCount() {
        return sysCount;
    }

    public void setManaCount(int manaCount) {
        this.manaCount = manaCount;
    }

    public void setQzdCount(int qzdCount) {
        this.qzdCount = qzdCount;
    }

    public void setSysCount(int sysCount) {
        this.sysCount = sysCount;
    }
}
