package com.dream.ipm.tmwarn.model;

/**
 * A monitor of the older kind (monitorList, saveMonitor): its id, its task name and its type
 * (1 全库, 2 初审公告, 3 可续展, 4 代理机构).
 */
public class WarnModel {
    private int id;
    private String taskName;
    private int type;

    public int getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getType() {
        return type;
    }
}
