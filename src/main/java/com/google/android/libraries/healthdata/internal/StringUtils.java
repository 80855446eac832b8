package com.google.android.libraries.healthdata.internal;

/** String checks and formatting for the data classes. */
public final class StringUtils {

  private StringUtils() {}

  /** True for null and for "". */
  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  /** Same as {@link #isNullOrEmpty}. */
  public static boolean isEmpty(String value) {
    return isNullOrEmpty(value);
  }

  /** {@link String#format} in the root locale, so numbers read the same on every device. */
  public static String format(String format, Object... args) {
    // A null format is formatted as the text "null" rather than throwing.
    return String.format(java.util.Locale.ROOT, String.valueOf(format), args);
  }
}
