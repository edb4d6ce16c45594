/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): what every chart view keeps, its
 * data, legend and description, and the drawing of the legend.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;

import java.util.List;

/**
 * Draws nothing until setData; the subclass draws the data above the legend row.
 */
public abstract class Chart<T> extends View {

    protected T data;
    protected final Legend legend = new Legend();
    protected final Description description = new Description();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The stand-in chart takes no touches, enabled or not.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * The height of the legend row at the bottom, 0 when the legend is off.
     */
    protected float legendHeight() {
        return legend.isEnabled() ? textSize() * 2 : 0;
    }

    protected float textSize() {
        return 12 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        drawData(canvas);
        if (legend.isEnabled()) {
            List<LegendEntry> entries = legend.getCustom() != null ? legend.getCustom() : legendEntries();
            float size = textSize();
            float x = getPaddingLeft();
            float y = getHeight() - getPaddingBottom() - size / 2;
            paint.setTextSize(size);
            for (LegendEntry entry : entries) {
                if (entry.form != Legend.LegendForm.EMPTY) {
                    paint.setColor(entry.formColor);
                    canvas.drawRect(x, y - size, x + size, y, paint);
                    x += size * 1.5f;
                }
                paint.setColor(legend.getTextColor());
                canvas.drawText(entry.label, x, y, paint);
                x += paint.measureText(entry.label) + size;
            }
        }
    }

    protected abstract void drawData(Canvas canvas);

    /**
     * The legend entries made from the data, used without custom entries.
     */
    protected abstract List<LegendEntry> legendEntries();
}
