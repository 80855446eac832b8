package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ImmutableSet;

/** Builds an {@link ImmutableSets}; elements added twice are kept once, in first-added order. */
public final class UidSetBuilder<E> {

  private final ImmutableSet.Builder<E> builder = ImmutableSet.builder();

  public UidSetBuilder<E> add(E element) {
    // A null element throws NullPointerException from the Guava builder.
    builder.add(element);
    return this;
  }

  public UidSetBuilder<E> addAll(Iterable<? extends E> elements) {
    builder.addAll(elements);
    return this;
  }

  public ImmutableSets<E> build() {
    // Later adds do not change sets already built.
    return new ImmutableSets<>(builder.build());
  }
}
