package com.dream.ipm.usercenter.model;

/**
 * 代理人 (queryThirdOrderChildAgentInfo): the name of the child order's agent.
 */
public class AgentNameModel extends BaseResultModel {
    private String agentName;

    public String getAgentName() {
        return agentName;
    }
}
