/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the horizontal axis of a line chart.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    private float labelRotationAngle;

    public void setLabelRotationAngle(float labelRotationAngle) {
        this.labelRotationAngle = labelRotationAngle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    /**
     * The line chart draws the axis at the bottom, the one position there is.
     */
    public void setPosition(XAxisPosition position) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
