package com.dream.ipm.profession.model;

/**
 * A service attribute as BusinessDB hands it out.
 */
public class DBService {
    private String name;

    public String getName() {
        return name;
    }
}
