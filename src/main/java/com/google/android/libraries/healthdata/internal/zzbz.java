package com.google.android.libraries.healthdata.internal;

/** {@link StringUtils#isNullOrEmpty} under the short name some callers use. */
public final class zzbz {

  /**
   * No instances; only the static check is used.
   */
  private zzbz() {}

  public static boolean zzc(String value) {
    return StringUtils.isNullOrEmpty(value);
  }
}
