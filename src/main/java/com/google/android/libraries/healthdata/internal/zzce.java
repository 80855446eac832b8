package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ImmutableBiMap;

/** Builds a {@link zzcf}; a repeated key or value fails at {@link #zzb}. */
public final class zzce<K, V> {

  private final ImmutableBiMap.Builder<K, V> builder = ImmutableBiMap.builder();

  public zzce<K, V> zza(K key, V value) {
    // A repeated key or value is not rejected here; the error comes at build time.
    builder.put(key, value);
    return this;
  }

  public zzcf<K, V> zzb() {
    // buildOrThrow throws IllegalArgumentException when a key or a value was put twice.
    return new zzcf<>(builder.buildOrThrow());
  }
}
