package com.google.android.libraries.healthdata.internal;

/** {@link ValueExtractor#getOnlyElement} under the short name some callers use. */
public final class zzdc {

  private zzdc() {}

  /**
   * Same result and failures as ValueExtractor.getOnlyElement for the same iterable.
   */
  public static <T> T zzb(Iterable<T> iterable) {
    return ValueExtractor.getOnlyElement(iterable);
  }
}
