// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie. Sizes are in dp. */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace = 0f;
    private float selectionShift = 12f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap left between neighbouring slices. */
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        // MPAndroidChart also caps this at 20.
        this.sliceSpace = Math.max(0f, sliceSpace);
    }

    /** How far a selected slice grows out of the pie. */
    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = Math.max(0f, selectionShift);
    }
}
