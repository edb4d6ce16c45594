/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the data set of a pie chart and the size
 * of the value texts drawn on its slices (0 draws none).
 */
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;
    private float valueTextSize = 13f;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
