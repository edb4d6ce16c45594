/*
 * Maps one row of the xUtils "business" table onto fields through column annotations. Rows form a
 * tree: dparent holds the did of the parent row, and getChildren asks a DbManager for the rows one
 * level below this one.
 */
package com.dream.ipm.model;

import java.io.Serializable;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

@Table(name = "business")
public class Business implements Serializable {

    @Column(name = "dprice")
    private double dprice;
    /**
     * Holds the did of the parent row, and getChildren on that parent matches rows by this column.
     */
    @Column(name = "dparent")
    private int dparent;
    @Column(name = "dtype")
    private int dtype;
    @Column(name = "dname")
    private String dname;
    @Column(name = "dreward")
    private double dreward;
    /**
     * Primary key with autoGen false, so the database does not assign it: the value given to
     * setDid is what gets stored and what child rows point to through dparent.
     */
    @Column(autoGen = false, isId = true, name = "did")
    private int did;

    @Column(name = "applogo")
    private String applogo;        //应用商标Logo
    @Column(name = "isused")
    private int isused;

    /**
     * Runs a fresh query on each call, with nothing cached, and returns direct children only; for
     * did 5 it returns every row whose dparent is 5, but not their own children.
     */
    public List<Business> getChildren(DbManager db) throws DbException {
        return db.selector(Business.class).where("dparent", "=", did).findAll();
    }

    public double getDprice() {
        return dprice;
    }

    public void setDprice(double dprice) {
        this.dprice = dprice;
    }

    public int getDparent() {
        return dparent;
    }

    public void setDparent(int dparent) {
        this.dparent = dparent;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public double getDreward() {
        return dreward;
    }

    public void setDreward(double dreward) {
        this.dreward = dreward;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getApplogo() {
        return applogo;
    }

    public void setApplogo(String applogo) {
        this.applogo = applogo;
    }

    public int getIsused() {
        return isused;
    }

    public void setIsused(int isused) {
        this.isused = isused;
    }

    @Override
    public String toString() {
        return "Business{" +
                "dprice=" + dprice +
                ", dparent=" + dparent +
                ", dtype=" + dtype +
                ", dname='" + dname + '\'' +
                ", dreward=" + dreward +
                ", did=" + did +
                ", applogo='" + applogo + '\'' +
                ", isused=" + isused +
                '}';
    }
}
