package com.dream.ipm.usercenter.model;

/**
 * One work history entry as the save request sends it (the "workInfo" JSON list): AgentWork's
 * fields with its id under workId.
 */
public class AgentWorkServer {
    private int workId;
    private String name;
    private String work;
    private String content;
    private int isSecret;
    private String worktimeStart;
    private String worktimeEnd;

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsSecret(int isSecret) {
        this.isSecret = isSecret;
    }

    public void setWorktimeStart(String worktimeStart) {
        this.worktimeStart = worktimeStart;
    }

    public void setWorktimeEnd(String worktimeEnd) {
        this.worktimeEnd = worktimeEnd;
    }
}
