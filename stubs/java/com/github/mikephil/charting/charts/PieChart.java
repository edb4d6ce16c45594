/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie chart that draws one slice per
 * entry, sized by its share of the total, with an optional hole in the middle.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No centre text is drawn here, whatever is set.
     */
    public void setDrawCenterText(boolean drawCenterText) {
    }

    /**
     * The pie is not turned by touch here, whatever is set.
     */
    public void setRotationEnabled(boolean rotationEnabled) {
    }

    /**
     * In percent of the pie radius.
     */
    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    /**
     * In percent of the pie radius; the ring between it and the hole is drawn half transparent.
     */
    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight();
        float radius = Math.min(width, height) / 2;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (data.getValueTextSize() > 0) {
                double middle = Math.toRadians(angle + sweep / 2);
                paint.setColor(Color.WHITE);
                String text = String.valueOf(entries.get(i).getValue());
                canvas.drawText(text, cx + (float) Math.cos(middle) * radius * 0.75f - paint.measureText(text) / 2,
                        cy + (float) Math.sin(middle) * radius * 0.75f, paint);
            }
            angle += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        }
        if (holeRadius > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            entries.add(new LegendEntry(String.valueOf(set.getEntries().get(i).getValue()),
                    Legend.LegendForm.SQUARE, 0, 0, null, set.getColor(i)));
        }
        return entries;
    }
}
