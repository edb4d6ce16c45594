/*
 * Holds a single ValueAddedWarnService for the partner side and one for the user side, where
 * ValueAddedServiceListResult holds whole lists; either may be null.
 */
package com.dream.ipm.model;

public class ValueAddedServiceResult {
    private ValueAddedWarnService partner;
    private ValueAddedWarnService user;

    public ValueAddedWarnService getPartner() {
        return this.partner;
    }

    public ValueAddedWarnService getUser() {
        return this.user;
    }

    public void setPartner(ValueAddedWarnService partner) {
        this.partner = partner;
    }

    public void setUser(ValueAddedWarnService user) {
        this.user = user;
    }
}
