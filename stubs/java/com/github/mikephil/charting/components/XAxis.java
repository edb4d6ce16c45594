/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the horizontal axis of a line chart.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    private float labelRotationAngle;
    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setLabelRotationAngle(float labelRotationAngle) {
        this.labelRotationAngle = labelRotationAngle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
