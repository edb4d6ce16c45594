package com.dream.ipm.usercenter.agent.organization.Model;

/**
 * An agent of an organization (orgAgentListIntoOrg as a list): the user id, name, job and avatar.
 */
public class AgentModel {
    private String fuid;
    private String frealname;
    private String fwork;
    private String avtar;

    public String getFuid() {
        return fuid;
    }

    public String getFrealname() {
        return frealname;
    }

    public String getFwork() {
        return fwork;
    }

    public String getAvtar() {
        return avtar;
    }
}
