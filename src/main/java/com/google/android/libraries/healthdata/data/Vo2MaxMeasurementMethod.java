package com.google.android.libraries.healthdata.data;

/**
 * Supported Types of Vo2Max testing methods
 */
public @interface Vo2MaxMeasurementMethod {

  /**
   * The vo2max reading was measured using the Cooper test.
   */
  String COOPER_TEST = "cooper_test";

  /**
   * The method used to measure the vo2max reading is heart rate ratio.
   */
  String HEART_RATE_RATIO = "heart_rate_ratio";

  /**
   * The vo2max reading was measured using a metabolic cart
   */
  String METABOLIC_CART = "metabolic_cart";

  /**
   * The method used to measure the vo2max reading is a multistage fitness test.
   */
  String MULTISTAGE_FITNESS_TEST = "multistage_fitness_test";

  /**
   * Other method for measurement.
   */
  String OTHER = "other";

  /**
   * The method used to measure the vo2max reading is the rockport fitness test
   */
  String ROCKPORT_FITNESS_TEST = "rockport_fitness_test";
}
