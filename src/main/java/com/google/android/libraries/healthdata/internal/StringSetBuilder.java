package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Builds an immutable list in the order elements were added. The build methods differ only in
 * name; each returns a new list of everything added so far.
 */
public final class StringSetBuilder<E> {

  private final ImmutableList.Builder<E> builder = ImmutableList.builder();

  public StringSetBuilder<E> add(E element) {
    // A null element throws NullPointerException here, from the Guava builder.
    builder.add(element);
    return this;
  }

  public List<E> build() {
    // Each call makes a new list, so lists already built do not see later adds.
    return new zzcn<>(builder.build());
  }

  public List<E> buildList() {
    return build();
  }

  public List<E> buildData() {
    return build();
  }

  public List<E> toList() {
    return build();
  }

  public List<E> zzg() {
    return build();
  }
}
