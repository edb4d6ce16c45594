package com.dream.ipm.profession.model;

/**
 * A service attribute as BusinessDB hands it out: its id (a patent area, sent less 4 as the order's
 * services) and name.
 */
public class DBService {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
