/*
 * Data for one professional as shown by ProfessionAdapter, and Serializable so that Java
 * serialization can write it. The adapter reads frealname, fordernum, fgoodscale, fstatus, fwork,
 * fagencies, fcity, fworkyear, fuid and avtar; the remaining fields are not read there. There is
 * no logic beyond get and set.
 */
package com.dream.ipm.profession.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before such a change then fail to
 * deserialize.
 */
public class ProfessionModel implements Serializable {

    private String frealname;
    private String avtar;
    private String fcity;
    private String fprovince;
    private String fagencies;
    private String fwork;
    private String fcontent;
    private String ftypename;
    private String fuid;
    private String fname;
    private double fprice;
    /**
     * Multiplied by 100 for display in ProfessionAdapter, so 0.5 shows as 50.0.
     */
    private double fgoodscale;
    /**
     * Printed as the years count in the adapter's city line, and 0 when unset.
     */
    private int fworkyear;
    private int fordernum;
    /**
     * ProfessionAdapter hides the status icon only for 0, the default, so an unset status also
     * reads as hidden.
     */
    private int fstatus;
    private int ftype;
    private int fagencisid;

    public String getFwork() {
        return fwork;
    }

    public void setFwork(String fwork) {
        this.fwork = fwork;
    }

    public String getFrealname() {
        return frealname;
    }

    public void setFrealname(String frealname) {
        this.frealname = frealname;
    }

    public String getFagencies() {
        return fagencies;
    }

    public void setFagencies(String fagencies) {
        this.fagencies = fagencies;
    }

    public int getFordernum() {
        return fordernum;
    }

    public void setFordernum(int fordernum) {
        this.fordernum = fordernum;
    }

    public double getFprice() {
        return fprice;
    }

    public void setFprice(double fprice) {
        this.fprice = fprice;
    }

    public double getFgoodscale() {
        return fgoodscale;
    }

    public void setFgoodscale(double fgoodscale) {
        this.fgoodscale = fgoodscale;
    }

    public int getFstatus() {
        return fstatus;
    }

    public void setFstatus(int fstatus) {
        this.fstatus = fstatus;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getFcity() {
        return fcity;
    }

    public void setFcity(String fcity) {
        this.fcity = fcity;
    }

    public int getFworkyear() {
        return fworkyear;
    }

    public void setFworkyear(int fworkyear) {
        this.fworkyear = fworkyear;
    }

    public String getFprovince() {
        return fprovince;
    }

    public void setFprovince(String fprovince) {
        this.fprovince = fprovince;
    }

    public String getAvtar() {
        return avtar;
    }

    public void setAvtar(String avtar) {
        this.avtar = avtar;
    }

    public String getFcontent() {
        return fcontent;
    }

    public void setFcontent(String fcontent) {
        this.fcontent = fcontent;
    }

    public String getFtypename() {
        return ftypename;
    }

    public void setFtypename(String ftypename) {
        this.ftypename = ftypename;
    }

    public int getFagencisid() {
        return fagencisid;
    }

    public void setFagencisid(int fagencisid) {
        this.fagencisid = fagencisid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }
}
