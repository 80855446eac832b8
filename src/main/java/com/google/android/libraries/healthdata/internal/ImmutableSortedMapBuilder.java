package com.google.android.libraries.healthdata.internal;

import java.util.Comparator;
import java.util.TreeMap;

/** Builds an {@link ImmutableSortedMap}; a key put again replaces the earlier value. */
public final class ImmutableSortedMapBuilder<K, V> {

  private final TreeMap<K, V> entries;

  ImmutableSortedMapBuilder(Comparator<? super K> comparator) {
    // A null comparator sorts keys by natural order.
    entries = new TreeMap<>(comparator);
  }

  public ImmutableSortedMapBuilder<K, V> put(K key, V value) {
    entries.put(key, value);
    return this;
  }

  public ImmutableSortedMap<K, V> build() {
    // Copies, so later puts do not change maps already built.
    return new ImmutableSortedMap<>(new TreeMap<>(entries));
  }
}
