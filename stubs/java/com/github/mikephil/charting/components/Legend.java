/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend of a chart. Without custom
 * entries it lists the data sets; setCustom replaces them.
 */
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend extends ComponentBase {

    private List<LegendEntry> custom;

    /**
     * The chart draws its legend in one row at the bottom, centred: the only place each of these names.
     */
    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setCustom(List<LegendEntry> entries) {
        custom = entries;
    }

    /**
     * The custom entries, or null when the data sets are listed.
     */
    public List<LegendEntry> getCustom() {
        return custom;
    }

    public enum LegendForm {
        EMPTY, SQUARE
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendOrientation {
        HORIZONTAL
    }
}
