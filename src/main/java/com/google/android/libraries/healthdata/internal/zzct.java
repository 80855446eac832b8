package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Immutable set in insertion order. */
public final class zzct<E> extends ForwardingSet<E> {

  private final Set<E> delegate;

  /**
   * Keeps the given set as is, without copying; zzm and zzn make immutable copies.
   */
  zzct(Set<E> delegate) {
    this.delegate = delegate;
  }

  /** An immutable copy of the collection, duplicates dropped. */
  public static <E> zzct<E> zzm(Collection<? extends E> elements) {
    // First occurrences keep their order: [b, a, b] gives [b, a]. A null element fails.
    return new zzct<>(ImmutableSet.copyOf(elements));
  }

  /** An immutable set of the array's elements, duplicates dropped. */
  public static <E> zzct<E> zzn(E[] elements) {
    return new zzct<>(ImmutableSet.copyOf(elements));
  }

  @Override
  protected Set<E> delegate() {
    return delegate;
  }

  /** Same as {@link #iterator()}. */
  public Iterator<E> zze_3() {
    return iterator();
  }
}
