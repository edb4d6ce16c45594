package com.dream.ipm.tmapplyagent.model;

/**
 * Reply of /order/editAgentDiplomatsCgs: whether the edited classes keep the order's price.
 */
public class EditNiceResult {
    private boolean ifPriceSame;

    public boolean isIfPriceSame() {
        return ifPriceSame;
    }
}
