/*
 * Carries one boolean outcome that is given at construction and can still be changed through the
 * setter; there is no no-argument constructor.
 */
package com.dream.ipm.usercenter.model;

public class DeleteAccountSuccessEvent {
    private boolean haveSuccess;

    public DeleteAccountSuccessEvent(boolean haveSuccess) {
        this.haveSuccess = haveSuccess;
    }

    public boolean isHaveSuccess() {
        return haveSuccess;
    }

    public void setHaveSuccess(boolean haveSuccess) {
        this.haveSuccess = haveSuccess;
    }
}
