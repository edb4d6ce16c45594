/*
 * Groups the pieces that describe one partner into a single Serializable holder: an agent record,
 * its check data, label, level, a user record and two lists of work entries. Getters and setters
 * pass references straight through. A list returned by getAgentWorkList is the very object stored,
 * so changing it changes this model.
 */
package com.dream.ipm.usercenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes each of these non-transient fields. Every object held in them at that
 * moment must itself be serializable, or writeObject throws NotSerializableException.
 */
public class PartnerDetailModel implements Serializable {
    private AgentModel agent;

    public AgentCheck getAgentCheck() {
        return agentCheck;
    }

    public void setAgentCheck(AgentCheck agentCheck) {
        this.agentCheck = agentCheck;
    }

    private AgentCheck agentCheck;

    public AgentLabel getAgentLabelList() {
        return agentLabelList;
    }

    public void setAgentLabelList(AgentLabel agentLabelList) {
        this.agentLabelList = agentLabelList;
    }

    private AgentLabel agentLabelList;
    private AgentLevel agentLevel;
    /**
     * agentWorkList and agentWorkCheckList are separate lists of the same element type; both start
     * as null, not empty.
     */
    private List<AgentWork> agentWorkList;
    private List<AgentWork> agentWorkCheckList;

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    private UserModel user;
    public AgentModel getAgent() {
        return agent;
    }

    public void setAgent(AgentModel agent) {
        this.agent = agent;
    }

    public AgentLevel getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(AgentLevel agentLevel) {
        this.agentLevel = agentLevel;
    }

    public List<AgentWork> getAgentWorkList() {
        return agentWorkList;
    }

    public void setAgentWorkList(List<AgentWork> agentWorkList) {
        this.agentWorkList = agentWorkList;
    }

    public List<AgentWork> getAgentWorkCheckList() {
        return agentWorkCheckList;
    }

    public void setAgentWorkCheckList(List<AgentWork> agentWorkCheckList) {
        this.agentWorkCheckList = agentWorkCheckList;
    }
}
