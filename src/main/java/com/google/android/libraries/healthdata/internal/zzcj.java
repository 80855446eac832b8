package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ImmutableList;

/** Builds a {@link zzcn}: {@link #zze} and {@link #zzf} append, {@link #zzg} builds. */
public final class zzcj<E> {

  private final ImmutableList.Builder<E> builder = ImmutableList.builder();

  public zzcj<E> zze(E element) {
    // Order of adding is kept, and ImmutableList rejects a null element with NullPointerException.
    builder.add(element);
    return this;
  }

  /** Appends all elements in order. */
  public zzcj<E> zzf(Iterable<? extends E> elements) {
    builder.addAll(elements);
    return this;
  }

  public zzcn<E> zzg() {
    return new zzcn<>(builder.build());
  }
}
