/*
 * StatisticalDataType subtype used by SampleDataSet and SampleReadSpec; adds no members.
 */
package com.google.android.libraries.healthdata.data;

public interface SampleDataType extends StatisticalDataType {
}
