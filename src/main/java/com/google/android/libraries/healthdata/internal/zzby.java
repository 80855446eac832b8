package com.google.android.libraries.healthdata.internal;

/**
 * The checks of {@link Preconditions} under the short names some callers use: {@link #zze} and
 * {@link #zzf} check arguments, {@link #zzk} checks state.
 */
public final class zzby {

  /**
   * No instances; the class only groups static checks.
   */
  private zzby() {}

  public static void zze(boolean expression, Object message) {
    Preconditions.checkArgument(expression, message);
  }

  /**
   * Takes a format and one argument instead of a finished message string.
   */
  public static void zzf(boolean expression, String format, Object arg) {
    Preconditions.checkArgument(expression, format, arg);
  }

  public static void zzk(boolean expression, Object message) {
    Preconditions.checkState(expression, message);
  }
}
