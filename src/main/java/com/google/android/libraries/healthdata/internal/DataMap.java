package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Map;

/**
 * Immutable map in insertion order, used for the field values of data and for name lookups.
 * Instances are {@link zzcq}, which the value helpers cast to.
 */
public abstract class DataMap<K, V> extends ForwardingMap<K, V> {

  private final ImmutableMap<K, V> delegate;

  DataMap(ImmutableMap<K, V> delegate) {
    this.delegate = delegate;
  }

  /** An immutable copy; null keys or values throw {@link NullPointerException}. */
  public static <K, V> DataMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    // Copies the map, so later changes to the source are not seen; iteration order follows the
    // source map.
    return new zzcq<>(ImmutableMap.copyOf(map));
  }

  @Override
  protected final Map<K, V> delegate() {
    // All Map methods forward here, so put and remove throw UnsupportedOperationException.
    return delegate;
  }

  /** The values, in insertion order, as an immutable collection. */
  public Collection<V> immutableValues() {
    return delegate.values();
  }
}
