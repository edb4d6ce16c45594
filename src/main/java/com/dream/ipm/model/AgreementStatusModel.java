package com.dream.ipm.model;

/**
 * One agreement of the agreement status query; status 1 means the user still has to confirm it.
 */
public class AgreementStatusModel {
    private int agreementId;
    private int status;
    private int type;

    public int getAgreementId() {
        return agreementId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
