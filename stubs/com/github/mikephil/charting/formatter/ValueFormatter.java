// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Turns chart values into the text drawn for them; override the method for the place you need. */
public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    /** Text for a value drawn on the data. */
    public String getFormattedValue(float value) {
        // MPAndroidChart returns String.valueOf(value) here, without grouping or rounding.
        return format.format(value);
    }

    /** Text for an axis label; by default the same as a data value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
