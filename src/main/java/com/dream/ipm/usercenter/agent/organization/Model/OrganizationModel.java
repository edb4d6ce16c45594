package com.dream.ipm.usercenter.agent.organization.Model;

import java.io.Serializable;

/**
 * An agency (organization) as the organization list gives it; it travels between the organization
 * screens in their arguments.
 */
public class OrganizationModel implements Serializable {
    private int id;
    private String name;
    private String logo;
    private String address;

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

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }
}
