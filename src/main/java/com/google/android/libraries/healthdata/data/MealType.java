package com.google.android.libraries.healthdata.data;

/**
 * Constants for the type of a meal.
 *
 */
public @interface MealType {

  /** Represents an unknown meal. */
  String UNKNOWN = "unknown";

  /** Represents a breakfast meal. */
  String BREAKFAST = "breakfast";

  /** Represents a lunch meal. */
  String LUNCH = "lunch";

  /** Represents a dinner meal. */
  String DINNER = "dinner";

  /** Represents a snack type meal. */
  String SNACK = "snack";
}
