/*
 * Serializable base carrier of a public int code and a public String description, starting at -1
 * and an empty string.
 */
package com.dream.ipm.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
    public int code = -1;
    public String descrp = "";

    @Override
    public String toString() {
        // For code 0 and descrp "ok" this returns code=0descrp='ok, with the two parts joined
        // directly.
        return "code=" + code + "descrp='" + descrp;
    }

    public void code(int code) {
        this.code = code;
    }

    public void descrp(String descrp) {
        this.descrp = descrp;
    }

    public int getCode() {
        return code;
    }

    public String getDescrp() {
        return descrp;
    }
}
