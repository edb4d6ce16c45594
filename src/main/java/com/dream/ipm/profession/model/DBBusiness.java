package com.dream.ipm.profession.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A row of the business table as BusinessDB hands it out: id, service type, name, official price
 * and logo.
 */
@Table(name = "business")
public class DBBusiness {
    @Column(name = "did", isId = true, autoGen = false)
    private int id;
    @Column(name = "dtype")
    private int idService;
    @Column(name = "dname")
    private String name;
    @Column(name = "dprice")
    private double price;
    @Column(name = "applogo")
    private String logo;

    public int getId() {
        return id;
    }

    public int getIdService() {
        return idService;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getLogo() {
        return logo;
    }
}
