/*
 * Read-only holder of one organization's detail values; with no setters or constructor, the text
 * fields are null and the counts 0 until they are filled.
 */
package com.dream.ipm.usercenter.agent.organization.Model;

/**
 * An organization's page (orgDetail): its name, logo, address, introduction, counts and star level
 * (1 to 5).
 */
public class OrganizationDetailModel {
    private String name;
    private String logo;
    private String address;
    private String introduce;
    /**
     * The counts and the star level are ints, so a missing value reads as 0 rather than null.
     */
    private int agentNum;
    private int orderNum;
    private int starLevel;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getStarLevel() {
        return starLevel;
    }
}
