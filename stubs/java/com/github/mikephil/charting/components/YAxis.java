/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a vertical axis of a line chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * The axis a data set is drawn against.
     */
    public enum AxisDependency {
        LEFT
    }
}
