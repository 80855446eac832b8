package com.google.android.libraries.healthdata.internal;

import com.google.common.collect.ForwardingSortedMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/** Immutable map sorted by key. */
public final class ImmutableSortedMap<K, V> extends ForwardingSortedMap<K, V> {

  private final SortedMap<K, V> delegate;

  ImmutableSortedMap(SortedMap<K, V> delegate) {
    // Only a read-only view is kept, but changes to the passed map would still show through. Every
    // caller here passes a fresh TreeMap.
    this.delegate = Collections.unmodifiableSortedMap(delegate);
  }

  public static <K, V> ImmutableSortedMap<K, V> empty() {
    return new ImmutableSortedMap<>(new TreeMap<>());
  }

  /** A copy sorted by the map's own comparator if it is a sorted map, else by natural key order. */
  public static <K, V> ImmutableSortedMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    // Reusing the source comparator keeps its key order. A null comparator means natural order,
    // the same as the plain TreeMap.
    TreeMap<K, V> copy =
        map instanceof SortedMap
            ? new TreeMap<>((Comparator<? super K>) ((SortedMap<K, ?>) map).comparator())
            : new TreeMap<>();
    // Without a comparator, keys must be Comparable or putAll throws ClassCastException.
    copy.putAll(map);
    return new ImmutableSortedMap<>(copy);
  }

  public static <K, V> ImmutableSortedMapBuilder<K, V> builder(Comparator<? super K> comparator) {
    return new ImmutableSortedMapBuilder<>(comparator);
  }

  @Override
  protected SortedMap<K, V> delegate() {
    return delegate;
  }
}
