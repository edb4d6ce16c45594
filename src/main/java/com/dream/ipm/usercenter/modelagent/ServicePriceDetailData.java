/*
 * Carries one service price record as plain mutable fields, each with a matching getter and setter
 * and no logic between them. The class is Serializable and declares no serialVersionUID, so its
 * serial form follows the default one computed from the class shape, and adding, removing or
 * retyping a field changes it.
 */
package com.dream.ipm.usercenter.modelagent;

import java.io.Serializable;

public class ServicePriceDetailData implements Serializable {

    /**
     * "fprice": 0,
     * "fpricetype": 0,
     * "fpriceid": 0,
     * "minPrice": 0,
     * "maxPrice": 0,
     * "fbusinessid": 0,
     * "fdtypename": "string",
     * "fuid": "string"
     */
    private int fpricetype;
    /**
     * The field names match the keys in the sample above exactly, including case, so a rename
     * breaks that match; the three price fields are doubles and keep fractions, while the ids and
     * the type stay ints.
     */
    private int fbusinessid;
    private double minPrice;
    private String fdtypename;
    private String fuid;
    private double maxPrice;
    private double fprice;
    private int fpriceid;

    public void setFpricetype(int fpricetype) {
        this.fpricetype = fpricetype;
    }

    public void setFbusinessid(int fbusinessid) {
        this.fbusinessid = fbusinessid;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setFdtypename(String fdtypename) {
        this.fdtypename = fdtypename;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setFprice(double fprice) {
        this.fprice = fprice;
    }

    public void setFpriceid(int fpriceid) {
        this.fpriceid = fpriceid;
    }

    public int getFpricetype() {
        return fpricetype;
    }

    public int getFbusinessid() {
        return fbusinessid;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getFdtypename() {
        return fdtypename;
    }

    public String getFuid() {
        return fuid;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getFprice() {
        return fprice;
    }

    public int getFpriceid() {
        return fpriceid;
    }
}
