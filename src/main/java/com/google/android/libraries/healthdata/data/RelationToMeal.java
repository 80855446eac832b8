package com.google.android.libraries.healthdata.data;

/** Defines the relation to a meal. */
public @interface RelationToMeal {

  /**
   * Stored as the string constant, not an ordinal, so values are compared by text.
   */
  String GENERAL = "general";

  String FASTING = "fasting";

  String BEFORE_MEAL = "before_meal";

  /** After a meal. */
  String AFTER_MEAL = "after_meal";
}
