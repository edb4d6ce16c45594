package com.dream.ipm.model;

/**
 * Whether the workbench gift campaign is on, and the days it runs.
 */
public class OpenWorkbenchModel {
    private String endTime;
    private boolean show;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isShow() {
        return show;
    }
}
