// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie (or, with a hole, a ring) of the first data set's entries, in its colours, starting at the
 * top and going clockwise, with optional text in the hole. A tap on a slice selects it: the slice
 * grows by the set's selection shift and the listener is told.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues = false;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private OnChartValueSelectedListener listener;
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Value labels show each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Kept for the caller; this pie does not spin, so nothing decelerates. */
    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Radius of the hole in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** Text drawn in the middle; styled text (e.g. from Html.fromHtml) keeps its spans. */
    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** In sp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    /** Colour of the entries' own labels; the entries here carry none, so it is only kept. */
    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Size (sp) of the entries' own labels; the entries here carry none, so it is only kept. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the slice whose index is the first highlight's x; null or empty clears the selection. */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? -1 : (int) highlights[0].getX();
        invalidate();
    }

    private PieDataSet dataSet() {
        PieData data = getData();
        return data == null || data.getDataSets().isEmpty() ? null : data.getDataSets().get(0);
    }

    private float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) total += Math.max(0f, entry.getValue());
        return total;
    }

    private float radius(RectF area, PieDataSet set) {
        float shift = set == null ? 0f : dp(set.getSelectionShift());
        return Math.max(0f, Math.min(area.width(), area.height()) / 2f - shift);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null) return;
        RectF area = contentRect();
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = radius(area, set);
        if (radius <= 0f) return;
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);

        if (total > 0f) {
            float gap = set.getSliceSpace() > 0f && entries.size() > 1
                    ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
            float start = 270f;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f;
                if (sweep <= 0f) continue;
                float r = i == highlighted ? radius + dp(set.getSelectionShift()) : radius;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r),
                        start + gap / 2f, Math.max(0.5f, sweep - gap), true, slicePaint);
                start += sweep;
            }
        }

        // Only the hole is drawn, while MPAndroidChart by default also draws a half-transparent
        // circle around the hole.
        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        if (hole > 0f) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, slicePaint);
        }

        if (total > 0f) drawValues(canvas, set, entries, total, cx, cy, radius, hole);

        if (drawCenterText && centerText.length() > 0) {
            centerPaint.setTextSize(sp(centerTextSize));
            centerPaint.setColor(Color.BLACK);
            int width = (int) (hole > 0f ? hole * 2f * 0.85f : radius * 1.4f);
            if (width > 0) {
                StaticLayout layout = StaticLayout.Builder
                        .obtain(centerText, 0, centerText.length(), centerPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .build();
                canvas.save();
                canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
        // The legend here names the data set, whereas MPAndroidChart's pie legend gives one row
        // per entry, labelled by that entry.
        drawLegend(canvas);
    }

    private void drawValues(Canvas canvas, PieDataSet set, List<PieEntry> entries, float total,
                            float cx, float cy, float radius, float hole) {
        PieData data = getData();
        if (!set.isDrawValuesEnabled() || data.getValueTextSize() <= 0f) return;
        textPaint.setTextSize(sp(data.getValueTextSize()));
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = hole > 0f ? (radius + hole) / 2f : radius * 0.65f;
        float start = 270f;
        for (PieEntry entry : entries) {
            float value = Math.max(0f, entry.getValue());
            float sweep = value / total * 360f;
            if (sweep > 0f) {
                double mid = Math.toRadians(start + sweep / 2f);
                String text = data.getValueFormatter()
                        .getFormattedValue(usePercentValues ? value / total * 100f : entry.getValue());
                canvas.drawText(text,
                        cx + (float) Math.cos(mid) * labelRadius,
                        cy + (float) Math.sin(mid) * labelRadius - (textPaint.ascent() + textPaint.descent()) / 2f,
                        textPaint);
            }
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled()) return super.onTouchEvent(event);
        // The view's own handling still runs, so a click listener on the chart keeps working.
        super.onTouchEvent(event);
        // A selection is made on every ACTION_UP, including the end of a drag, where
        // MPAndroidChart selects only on a single tap and turns the pie when it is dragged.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) selectAt(event.getX(), event.getY());
        return true;
    }

    private void selectAt(float x, float y) {
        PieDataSet set = dataSet();
        int index = set == null ? -1 : sliceAt(set, x, y);
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            invalidate();
            if (listener != null) listener.onNothingSelected();
            return;
        }
        highlighted = index;
        invalidate();
        PieEntry entry = set.getEntries().get(index);
        if (listener != null) listener.onValueSelected(entry, new Highlight(index, entry.getValue(), 0));
    }

    private int sliceAt(PieDataSet set, float x, float y) {
        RectF area = contentRect();
        float radius = radius(area, set);
        float dx = x - area.centerX();
        float dy = y - area.centerY();
        float distance = (float) Math.hypot(dx, dy);
        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        if (total <= 0f || distance > radius || distance < hole) return -1;
        float angle = ((float) Math.toDegrees(Math.atan2(dy, dx)) - 270f + 720f) % 360f;
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            start += Math.max(0f, entries.get(i).getValue()) / total * 360f;
            if (angle < start) return i;
        }
        return -1;
    }
}
