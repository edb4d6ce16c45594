/*
 * Maps the xUtils "service" table as a tree in which each row's bparent holds the bid of its
 * parent, and getChildren fetches a row's direct children from the database.
 */
package com.dream.ipm.model;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

@Table(name = "service")
public class Service {
    @Column(name = "bparent")
    private int bparent;
    @Column(name = "bname")
    private String bname;
    @Column(autoGen = false, isId = true, name = "bid")
    private int bid;

    /**
     * Queries on every call and goes one level down only, returning rows whose bparent equals this
     * bid.
     */
    public List<Service> getChildren(DbManager db) throws DbException {
        return db.selector(Service.class).where("bparent", "=", bid).findAll();
    }

    public int getBparent() {
        return bparent;
    }

    public void setBparent(int bparent) {
        this.bparent = bparent;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    @Override
    public String toString() {
        return "Service{" +
                "bparent=" + bparent +
                ", bname='" + bname + '\'' +
                ", bid=" + bid +
                '}';
    }
}
