/*
 * Pairs an int count with a String type label.
 */
package com.dream.ipm.model;

public class ClientMonitorInfo {
    /**
     * Both fields are package-private, not private, so code in com.dream.ipm.model can read or
     * write them without the accessors.
     */
    int infoNum;
    String monitorType;

    public int getInfoNum() {
        return infoNum;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setInfoNum(int infoNum) {
        this.infoNum = infoNum;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }
}
