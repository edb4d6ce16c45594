/*
 * Mutable bean for one work history entry, with a getter and a setter for every field, so an edit
 * screen can change an entry in place. Being Serializable, it can be passed whole between screens.
 * AgentWorkServer carries the same fields, with the id under workId, for sending.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;

/**
 * One entry of a partner's work history (PartnerDetailModel.agentWorkList). Dates are strings as
 * the server gives them, e.g. "2019-03-15".
 */
public class AgentWork implements Serializable {
    private int id;
    private String name;
    private String work;
    private String content;
    /**
     * An int flag rather than a boolean, matching the int isSecret that AgentWorkServer sends.
     */
    private int isSecret;
    /**
     * Start and end stay strings, so this class does no date parsing or checking, and an end
     * before the start is not rejected here.
     */
    private String worktimeStart;
    private String worktimeEnd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsSecret() {
        return isSecret;
    }

    public void setIsSecret(int isSecret) {
        this.isSecret = isSecret;
    }

    public String getWorktimeStart() {
        return worktimeStart;
    }

    public void setWorktimeStart(String worktimeStart) {
        this.worktimeStart = worktimeStart;
    }

    public String getWorktimeEnd() {
        return worktimeEnd;
    }

    public void setWorktimeEnd(String worktimeEnd) {
        this.worktimeEnd = worktimeEnd;
    }
}
