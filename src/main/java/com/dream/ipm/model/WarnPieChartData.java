package com.dream.ipm.model;

/**
 * One pie slice: its label and its value.
 */
public class WarnPieChartData {
    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
