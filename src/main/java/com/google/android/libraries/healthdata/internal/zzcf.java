package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Map;

/** Immutable one-to-one map; {@link #zza} gives the inverse map. */
public final class zzcf<K, V> extends ForwardingMap<K, V> {

  private final ImmutableBiMap<K, V> delegate;

  /**
   * Package-private: built by zzce or zza, so keys and values are each unique.
   */
  zzcf(ImmutableBiMap<K, V> delegate) {
    this.delegate = delegate;
  }

  @Override
  protected Map<K, V> delegate() {
    return delegate;
  }

  /** The same pairs with keys and values swapped. */
  public zzcf<V, K> zza() {
    // For example, {a=1, b=2} gives {1=a, 2=b}.
    return new zzcf<>(delegate.inverse());
  }
}
