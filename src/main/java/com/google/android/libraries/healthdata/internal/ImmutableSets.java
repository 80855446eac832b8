/*
 * Wraps a Guava ImmutableSet behind ForwardingSet, so every Set call goes to the delegate and
 * every mutator throws; instances come from of, copyOf or UidSetBuilder.
 */
package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

/** Immutable set in insertion order. */
public final class ImmutableSets<E> extends ForwardingSet<E> {

  private final ImmutableSet<E> delegate;

  ImmutableSets(ImmutableSet<E> delegate) {
    this.delegate = delegate;
  }

  public static <E> ImmutableSets<E> of() {
    return new ImmutableSets<>(ImmutableSet.of());
  }

  /** An immutable copy, duplicates dropped. */
  public static <E> ImmutableSets<E> copyOf(Collection<? extends E> elements) {
    // Guava rejects null elements here; for example [b, a, b] becomes [b, a].
    return new ImmutableSets<>(ImmutableSet.copyOf(elements));
  }

  @Override
  protected Set<E> delegate() {
    return delegate;
  }
}
