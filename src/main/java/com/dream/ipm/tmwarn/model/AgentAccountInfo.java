package com.dream.ipm.tmwarn.model;

/**
 * An agent's monitoring account (getPartnerAccountInfo): its type, end time and free quotas.
 */
public class AgentAccountInfo {
    private int accountType;
    private int monitorCount;
    private String endTime;
    private int freeLookTime;
    private int freeDelCount;

    public int getAccountType() {
        return accountType;
    }

    public int getMonitorCount() {
        return monitorCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFreeLookTime() {
        return freeLookTime;
    }

    public int getFreeDelCount() {
        return freeDelCount;
    }

    public void setFreeDelCount(int freeDelCount) {
        this.freeDelCount = freeDelCount;
    }
}
