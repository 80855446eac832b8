// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A line through the entries in x order, with circles on the points, over a grid whose axis labels
 * come from each axis's value formatter. An axis range that was not set is the data's range (y is
 * padded by 5 percent); points outside the x range are clipped.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.rgb(220, 220, 220));
        gridPaint.setStrokeWidth(dp(0.75f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    private List<Entry> sortedEntries(LineDataSet set) {
        List<Entry> entries = new ArrayList<>(set.getEntries());
        // Sorts a copy of the entries by x, while MPAndroidChart draws the entries in list order
        // and expects them already sorted by x.
        Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        return entries;
    }

    /** Evenly spaced label values from min to max. */
    private float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float[] values = new float[count];
        // Labels are always spread evenly from min to max, as if forced, whereas MPAndroidChart
        // with force off picks rounded steps instead.
        for (int i = 0; i < count; i++) values[i] = min + (max - min) * i / (count - 1);
        return values;
    }

    private float maxLabelWidth(AxisBase axis, float[] values) {
        textPaint.setTextSize(sp(axis.getTextSize()));
        float width = 0f;
        for (float v : values) width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data == null || data.getDataSets().isEmpty()) return;
        // Only the first data set is drawn, unlike MPAndroidChart's LineChart, which draws every
        // set in the data.
        LineDataSet set = data.getDataSets().get(0);
        List<Entry> entries = sortedEntries(set);

        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (entries.isEmpty()) {
            xMin = 0f;
            xMax = 1f;
            yMin = 0f;
            yMax = 1f;
        }
        if (xAxis.isAxisMinCustom()) xMin = xAxis.getAxisMinimum();
        if (xAxis.isAxisMaxCustom()) xMax = xAxis.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        // The y range is padded by 5 percent of its span on each side, where MPAndroidChart's y
        // axis adds 10 percent at the top and bottom by default.
        float pad = (yMax - yMin) * 0.05f;
        if (pad == 0f) pad = Math.max(1f, Math.abs(yMax) * 0.1f);
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : yMin - pad;
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : yMax + pad;
        if (yMax <= yMin) yMax = yMin + 1f;

        RectF plot = contentRect();
        float gap = dp(4f);
        float[] yValues = labelValues(axisLeft, yMin, yMax);
        if (axisLeft.isEnabled()) plot.left += maxLabelWidth(axisLeft, yValues) + gap;
        // The right axis reuses the left axis's label values, so its own range and label count are
        // ignored, unlike MPAndroidChart, where each y axis computes its own.
        if (axisRight.isEnabled()) plot.right -= maxLabelWidth(axisRight, yValues) + gap;

        float[] xValues = labelValues(xAxis, xMin, xMax);
        float labelBand = 0f;
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(sp(xAxis.getTextSize()));
            double angle = Math.toRadians(xAxis.getLabelRotationAngle());
            float textHeight = textPaint.descent() - textPaint.ascent();
            float width = maxLabelWidth(xAxis, xValues);
            labelBand = (float) (Math.abs(width * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle)));
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) plot.bottom -= labelBand + gap;
            else plot.top += labelBand + gap;
        }
        if (plot.width() <= 0f || plot.height() <= 0f) return;

        // Grid and y labels
        for (float v : yValues) {
            float y = plot.bottom - (v - yMin) / (yMax - yMin) * plot.height();
            canvas.drawLine(plot.left, y, plot.right, y, gridPaint);
            drawYLabel(canvas, axisLeft, v, plot.left - gap, y, Paint.Align.RIGHT);
            drawYLabel(canvas, axisRight, v, plot.right + gap, y, Paint.Align.LEFT);
        }
        for (float v : xValues) {
            float x = plot.left + (v - xMin) / (xMax - xMin) * plot.width();
            canvas.drawLine(x, plot.top, x, plot.bottom, gridPaint);
            if (xAxis.isEnabled()) {
                boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
                float cy = bottom ? plot.bottom + gap + labelBand / 2f : plot.top - gap - labelBand / 2f;
                textPaint.setTextSize(sp(xAxis.getTextSize()));
                textPaint.setColor(xAxis.getTextColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, cy);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x,
                        cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                canvas.restore();
            }
        }

        // The line, its circles and values, clipped to the plot
        canvas.save();
        float inset = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f;
        canvas.clipRect(plot.left - inset, plot.top - inset, plot.right + inset, plot.bottom + inset);
        Path path = new Path();
        float[] xs = new float[entries.size()];
        float[] ys = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            xs[i] = plot.left + (entries.get(i).getX() - xMin) / (xMax - xMin) * plot.width();
            ys[i] = plot.bottom - (entries.get(i).getY() - yMin) / (yMax - yMin) * plot.height();
            if (i == 0) path.moveTo(xs[i], ys[i]);
            else path.lineTo(xs[i], ys[i]);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        linePaint.setColor(set.getColor());
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        boolean drawValues = set.isDrawValuesEnabled() && data.getValueTextSize() > 0f;
        textPaint.setTextSize(sp(data.getValueTextSize()));
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            if (set.isDrawCirclesEnabled()) {
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), linePaint);
            }
            if (drawValues) {
                canvas.drawText(data.getValueFormatter().getFormattedValue(entries.get(i).getY()),
                        xs[i], ys[i] - inset - dp(3f), textPaint);
            }
        }
        canvas.restore();
        drawLegend(canvas);
    }

    private void drawYLabel(Canvas canvas, YAxis axis, float value, float x, float y, Paint.Align align) {
        if (!axis.isEnabled()) return;
        textPaint.setTextSize(sp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x,
                y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
