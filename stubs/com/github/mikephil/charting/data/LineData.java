// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.data;

/** The data of a line chart: one line. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet dataSet) {
        super(dataSet);
    }
}
