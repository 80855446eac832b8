package com.google.android.libraries.healthdata.data;

/**
 * Predefined constants for swimming stroke types. Each constant represents a different style of
 * swimming stroke.
 */
public @interface SwimmingType {
  /**
   * Backstroke.
   */
  String BACKSTROKE = "backstroke";

  /**
   * Breaststroke.
   */
  String BREASTSTROKE = "breaststroke";

  /**
   * Butterfly.
   */
  String BUTTERFLY = "butterfly";

  /**
   * Freestyle.
   */
  String FREESTYLE = "freestyle";

  /**
   * Mixed strokes.
   */
  String MIXED = "mixed";

  /**
   * Escape-hatch value when none of the defined options are suitable.
   */
  String OTHER = "other";
}
