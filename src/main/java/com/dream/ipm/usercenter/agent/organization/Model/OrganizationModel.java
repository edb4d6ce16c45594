package com.dream.ipm.usercenter.agent.organization.Model;

import java.io.Serializable;

/**
 * An agency organization, handed between the organization screens as a Serializable argument.
 */
public class OrganizationModel implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
