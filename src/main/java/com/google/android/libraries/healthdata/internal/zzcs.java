package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ImmutableSet;

/** Builds a {@link zzct}: {@link #zze} adds (duplicates ignored), {@link #zzg} builds. */
public final class zzcs<E> {

  private final ImmutableSet.Builder<E> builder = ImmutableSet.builder();

  public zzcs<E> zze(E element) {
    // A repeated element is dropped and the first keeps its place; null throws
    // NullPointerException.
    builder.add(element);
    return this;
  }

  public zzct<E> zzg() {
    return new zzct<>(builder.build());
  }
}
