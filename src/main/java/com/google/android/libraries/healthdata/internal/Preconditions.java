package com.google.android.libraries.healthdata.internal;

/**
 * Argument and state checks. Messages with arguments are formatted with {@link String#format}, and
 * only when the check fails.
 */
public final class Preconditions {

  private Preconditions() {}

  /** Throws {@link IllegalArgumentException} when {@code expression} is false. */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      // String.valueOf turns a null message into "null" instead of throwing.
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean expression, String format, Object... args) {
    if (!expression) {
      // Extra args are ignored. Too few make String.format throw an IllegalFormatException, which
      // is itself an IllegalArgumentException.
      throw new IllegalArgumentException(StringUtils.format(format, args));
    }
  }

  /** Throws {@link IllegalStateException} when {@code expression} is false. */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkState(boolean expression, String format, Object... args) {
    // Delegates, so both names throw the same message.
    checkStateWithFormat(expression, format, args);
  }

  public static void checkStateWithFormat(boolean expression, String format, Object... args) {
    if (!expression) {
      // A format that does not fit args throws IllegalFormatException here, not
      // IllegalStateException.
      throw new IllegalStateException(StringUtils.format(format, args));
    }
  }
}
