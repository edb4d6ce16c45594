/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart that draws each data
 * set as a line through its points, against a left axis and an x axis labelled by its formatter.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The y axis runs from 0 (or the lowest value, if negative) to the highest value.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * Kept for its settings; values are labelled on the left axis only.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The chart is drawn whole and is not dragged here, whatever is set.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * The chart is drawn whole and is not scaled here, whatever is set.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = data.getDataSets();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = 0;
        float maxY = 0;
        for (ILineDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float size = textSize();
        paint.setTextSize(size);
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? paint.measureText(axisLeft.getFormattedLabel(maxY)) + size : 0);
        float right = getWidth() - getPaddingRight() - size;
        float top = getPaddingTop() + size;
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - (xAxis.isEnabled() ? size * 3 : 0);
        float xRange = maxX > minX ? maxX - minX : 1;
        float yRange = maxY > minY ? maxY - minY : 1;

        paint.setStrokeWidth(1);
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(axisLeft.getFormattedLabel(maxY), getPaddingLeft(), top + size / 2, paint);
            canvas.drawText(axisLeft.getFormattedLabel(minY), getPaddingLeft(), bottom, paint);
        }
        if (xAxis.isEnabled()) {
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1;
            for (float x = minX; x <= maxX; x += step) {
                float px = left + (x - minX) / xRange * (right - left);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, top, px, bottom, paint);
                paint.setColor(xAxis.getTextColor());
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), px, bottom + size * 1.5f);
                canvas.drawText(xAxis.getFormattedLabel(x), px - size, bottom + size * 1.5f, paint);
                canvas.restore();
            }
        }
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        for (ILineDataSet set : sets) {
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - minX) / xRange * (right - left);
                float py = bottom - (e.getY() - minY) / yRange * (bottom - top);
                if (i > 0) {
                    paint.setColor(set.getColor());
                    canvas.drawLine(lastX, lastY, px, py, paint);
                }
                paint.setColor(set.getCircleColor());
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(px, py, size / 4, paint);
                paint.setColor(set.getValueTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), px, py - size / 2, paint);
                lastX = px;
                lastY = py;
            }
        }
    }

    @Override
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (ILineDataSet set : data.getDataSets()) {
            entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, 0, 0, null, set.getColor()));
        }
        return entries;
    }
}
