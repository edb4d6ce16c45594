/*
 * Carries one priced business item as plain fields with getters and setters and no checks, so any
 * value, null strings included, is stored as given; it is Serializable with the default serial
 * form.
 */
package com.dream.ipm.usercenter.modelagent;

import java.io.Serializable;

public class ServicePriceItemData implements Serializable{
    /**
     * Unlike fbusinessid in ServicePriceDetailData, this field and its accessors use a capital I,
     * as in getFbusinessId.
     */
    private int     fbusinessId;
    private double  price;
    private String  bussinessName;
    private String  fuid;
    private int     fpriceid;
    public void setFbusinessId(int fbusinessId) {
        this.fbusinessId = fbusinessId;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public void setBussinessName(String bussinessName) {
        this.bussinessName = bussinessName;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }
    public void setFpriceid(int fpriceid) {
        this.fpriceid = fpriceid;
    }
    public int getFbusinessId() {
        return fbusinessId;
    }
    public double getPrice() {
        return price;
    }
    public String getBussinessName() {
        return bussinessName;
    }
    public String getFuid() {
        return fuid;
    }
    public int getFpriceid() {
        return fpriceid;
    }

}
