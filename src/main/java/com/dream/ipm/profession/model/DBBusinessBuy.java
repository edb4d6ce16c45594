/*
 * Maps a row of the local business_buy table through xUtils ORM annotations. Each annotated field
 * matches a column of the same name, and tid is the primary key. Plain getters and setters give
 * access to the fields and do no validation or conversion. The int fields default to 0 and the
 * string fields to null until set or loaded.
 */
package com.dream.ipm.profession.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "business_buy")
public class DBBusinessBuy {
    /**
     * isId marks this column as the row identity, which xUtils uses to match the object to its row
     * on updates and deletes.
     */
    @Column(name = "tid", isId = true)
    private int tid;
    @Column(name = "proname")
    private String proname;
    @Column(name = "imgname")
    private String imgname;
    @Column(name = "prourl")
    private String prourl;
    @Column(name = "proid")
    private int proid;
    @Column(name = "typeid")
    private int typeid;
    /**
     * Stored as a plain int column; nothing in this class reads it to sort or compare rows.
     */
    @Column(name = "weight")
    private int weight;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getImgname() {
        return imgname;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public String getProurl() {
        return prourl;
    }

    public void setProurl(String prourl) {
        this.prourl = prourl;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
