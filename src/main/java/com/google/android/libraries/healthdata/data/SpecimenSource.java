package com.google.android.libraries.healthdata.data;

/** Specimen source constants. */
public @interface SpecimenSource {
  /** Interstitial fluid is specimen source. */
  String INTERSTITIAL_FLUID = "interstitial_fluid";
  /** Capillary blood is specimen source. */
  String CAPILLARY_BLOOD = "capillary_blood";
  /** Plasma is specimen source. */
  String PLASMA = "plasma";
  /**
   * Serum is specimen source.
   */
  String SERUM = "serum";
  /** Tears is specimen source. */
  String TEARS = "tears";
  /** Whole blood is specimen source. */
  String WHOLE_BLOOD = "whole_blood";
}
