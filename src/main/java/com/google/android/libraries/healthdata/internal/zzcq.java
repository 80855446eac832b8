package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Map;

/** The concrete {@link DataMap}, with the short-named accessors some callers use. */
public final class zzcq<K, V> extends DataMap<K, V> {

  zzcq(ImmutableMap<K, V> delegate) {
    super(delegate);
  }

  /** The values in insertion order. */
  public Collection<V> zzc_3() {
    return immutableValues();
  }

  /**
   * Wrapped in zzct so callers can use its short-named iterator zze_3.
   */
  @Override
  public zzct<Map.Entry<K, V>> entrySet() {
    return new zzct<>(super.entrySet());
  }
}
