/*
 * Splits ValueAddedService entries into two lists, partner and user; each getter returns the
 * stored list reference, which is null when that side was never set.
 */
package com.dream.ipm.model;

import java.util.List;

public class ValueAddedServiceListResult {
    private List<ValueAddedService> partner;
    private List<ValueAddedService> user;

    public List<ValueAddedService> getPartner() {
        return this.partner;
    }

    public List<ValueAddedService> getUser() {
        return this.user;
    }

    public void setPartner(List<ValueAddedService> partner) {
        this.partner = partner;
    }

    public void setUser(List<ValueAddedService> user) {
        this.user = user;
    }
}
