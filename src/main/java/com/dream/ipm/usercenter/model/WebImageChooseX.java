/*
 * Carries a name string and three boolean switches as one mutable bean; each switch starts false
 * and is read through an is-prefixed getter.
 */
package com.dream.ipm.usercenter.model;

public class WebImageChooseX {
    private String idName;
    /**
     * ifIDCardBack and ifIDCardFront are independent, so both, either or neither can be true at
     * once; nothing here makes them exclusive.
     */
    private boolean ifIDCardBack;
    private boolean ifIDCardFront;
    private boolean ifViewImg;

    public String getIdName() {
        return idName;
    }

    public boolean isIfIDCardBack() {
        return ifIDCardBack;
    }

    public boolean isIfIDCardFront() {
        return ifIDCardFront;
    }

    public boolean isIfViewImg() {
        return ifViewImg;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setIfIDCardBack(boolean ifIDCardBack) {
        this.ifIDCardBack = ifIDCardBack;
    }

    public void setIfIDCardFront(boolean ifIDCardFront) {
        this.ifIDCardFront = ifIDCardFront;
    }

    public void setIfViewImg(boolean ifViewImg) {
        this.ifViewImg = ifViewImg;
    }
}
