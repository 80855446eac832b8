package com.google.android.libraries.healthdata.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Takes the single element out of a collection that must hold exactly one. */
public final class ValueExtractor {

  private ValueExtractor() {}

  /**
   * Throws {@link NoSuchElementException} when empty and {@link IllegalArgumentException} when
   * there is more than one element.
   */
  public static <T> T getOnlyElement(Iterable<T> iterable) {
    // Only the first two elements are visited, so a long iterable is never walked in full.
    Iterator<T> iterator = iterable.iterator();
    T first = iterator.next();
    if (iterator.hasNext()) {
      // The message prints the whole iterable, so large inputs give long messages.
      throw new IllegalArgumentException("Expected one element but found more: " + iterable);
    }
    return first;
  }
}
