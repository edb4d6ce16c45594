package com.dream.ipm.model;

/**
 * The sales lead an agent orders for, kept as JSON in SharedStorage (clue info); the order carries
 * its clue number.
 */
public class PlaceAnOrderData {
    private String clueNo;

    public String getClueNo() {
        return clueNo;
    }
}
