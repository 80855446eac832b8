package com.google.android.libraries.healthdata.internal;

/** {@link DataMapBuilder} with the short names some callers use: {@link #zzd} puts, {@link #zzf} builds. */
public final class zzcp<K, V> extends DataMapBuilder<K, V> {

  public zzcp<K, V> zzd(K key, V value) {
    put(key, value);
    return this;
  }

  public zzcq<K, V> zzf() {
    // Callers get zzcq so they can reach its short-named accessors.
    return (zzcq<K, V>) build();
  }
}
