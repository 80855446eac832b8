package com.google.android.libraries.healthdata.internal;

/** Null-safe string comparison. */
public final class Strings {

  private Strings() {}

  /** True when both are null, or both are non-null and equal ignoring case. */
  public static boolean equalsIgnoreCase(String a, String b) {
    // Case is compared char by char, as String.equalsIgnoreCase does, without locale rules.
    return a == null ? b == null : a.equalsIgnoreCase(b);
  }
}
