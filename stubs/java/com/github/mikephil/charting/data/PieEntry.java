/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): one slice of a pie chart.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
