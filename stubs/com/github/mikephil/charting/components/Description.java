// Stand-in for MPAndroidChart, which no registry reachable here serves; written from the app's calls.
package com.github.mikephil.charting.components;

/** The chart's description; the app only switches it off, and it carries no text here, so nothing is drawn for it. */
public class Description extends ComponentBase {
}
