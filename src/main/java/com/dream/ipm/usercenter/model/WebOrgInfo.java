/*
 * Carries an agent and the agency organization it belongs to as a plain bean: each of the six
 * fields is read and written only through its own getter and setter, with no checks or
 * conversions.
 */
package com.dream.ipm.usercenter.model;

public class WebOrgInfo {


    /*"agentIde" : "委托书编号",
            "agentName" : "代理人姓名",
            "agentOrganId" : 机构id,
            "agentOrganConName" : "联系人",
            "agentOrganName" : "机构名",
            "agentOrganTel" : "电话"*/
    private String agentIde;
    private String agentName;
    private String agentOrganConName;
    /**
     * The organization id is a primitive int, so a record without an id reads as 0 and cannot be
     * told apart from a real id of 0.
     */
    private int agentOrganId;
    private String agentOrganName;
    /**
     * The phone number stays a String, so leading zeros and separators are kept exactly as set.
     */
    private String agentOrganTel;


    public String getAgentIde() {
        return agentIde;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentOrganConName() {
        return agentOrganConName;
    }

    public int getAgentOrganId() {
        return agentOrganId;
    }

    public String getAgentOrganName() {
        return agentOrganName;
    }

    public String getAgentOrganTel() {
        return agentOrganTel;
    }

    public void setAgentIde(String agentIde) {
        this.agentIde = agentIde;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentOrganConName(String agentOrganConName) {
        this.agentOrganConName = agentOrganConName;
    }

    public void setAgentOrganId(int agentOrganId) {
        this.agentOrganId = agentOrganId;
    }

    public void setAgentOrganName(String agentOrganName) {
        this.agentOrganName = agentOrganName;
    }

    public void setAgentOrganTel(String agentOrganTel) {
        this.agentOrganTel = agentOrganTel;
    }


}
