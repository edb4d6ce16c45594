package com.dream.ipm.profession.model;

/**
 * A business (service type) as BusinessDB hands it out: id, service, name, price and logo.
 */
public class DBBusiness {
    private int id;
    private int idService;
    private String name;
    private double price;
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
