package com.google.android.libraries.healthdata.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection conversions for binder calls, which take lists. */
public final class CollectionUtils {

  private CollectionUtils() {}

  /** A new mutable list of the elements in iteration order; null gives an empty list. */
  public static <T> List<T> toList(Collection<? extends T> collection) {
    // Always returns a new list, so callers may change it without touching the source collection.
    return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
  }
}
