/*
 * Carries three unread counters, one per message category, each set separately as an int. No total
 * is computed here, and a counter left unset reads 0.
 */
package com.dream.ipm.usercenter.model;

/**
 * 消息分类未读数量
 */

public class MessageCountModel {
    private int qzdCount;   //强制单消息提醒
    private int manaCount;  //管理消息提醒
    private int sysCount;   //系统消息提醒

    public int getQzdCount() {
        return qzdCount;
    }


    public void setQzdCount(int qzdCount) {
        this.qzdCount = qzdCount;
    }


    public int getManaCount() {
        return manaCount;
    }


    public void setManaCount(int manaCount) {
        this.manaCount = manaCount;
    }


    public int getSysCount() {
        return sysCount;
    }


    public void setSysCount(int sysCount) {
        this.sysCount = sysCount;
    }

}
