package com.dream.ipm.tmwarn.model;

/**
 * When the privileges of one monitoring task run out (listPrivilegeExpireTime).
 */
public class PrivilegeExpireTimeModel {
    private int taskId;
    private String taskName;
    private String expireTime;

    public int getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
