package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ImmutableMap;

/** Builds a {@link DataMap}; a key put twice fails at {@link #build}. */
public class DataMapBuilder<K, V> {

  private final ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();

  public DataMapBuilder<K, V> put(K key, V value) {
    // A null key or value throws here; duplicate keys are only caught at build.
    builder.put(key, value);
    return this;
  }

  public DataMap<K, V> build() {
    // Throws IllegalArgumentException if any key was put twice.
    return new zzcq<>(builder.buildOrThrow());
  }
}
