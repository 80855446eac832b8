// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;
import java.util.List;

/** The data sets a chart draws, and how their value labels look (text size in sp; 0 hides them). */
public abstract class ChartData<D extends DataSet<?>> {
    private final List<D> dataSets;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;

    protected ChartData(D dataSet) {
        // Holds one set only; MPAndroidChart's chart data can hold and add several.
        dataSets = Collections.singletonList(dataSet);
    }

    public List<D> getDataSets() {
        return dataSets;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
