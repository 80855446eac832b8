// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.components;

/** The row under the chart naming each data set that has a label, next to a box of its colour. */
public class Legend extends ComponentBase {
}
