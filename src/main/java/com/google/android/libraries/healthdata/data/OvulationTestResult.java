/*
 * String constants for the positive and negative ovulation test outcomes.
 */
package com.google.android.libraries.healthdata.data;

/**
 * Ovulation test results
 */
public @interface OvulationTestResult {
  String POSITIVE = "positive";
  String NEGATIVE = "negative";
}
