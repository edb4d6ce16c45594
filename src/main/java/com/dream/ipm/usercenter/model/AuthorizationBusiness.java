package com.dream.ipm.usercenter.model;

/**
 * A business the agent chose while certifying; the list is sent as JSON (priceService) with the
 * application.
 */
public class AuthorizationBusiness {

    private int businessId;
    private String businessName;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
