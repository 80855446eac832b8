// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.data;

/** The data of a pie chart: one set of slices. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
