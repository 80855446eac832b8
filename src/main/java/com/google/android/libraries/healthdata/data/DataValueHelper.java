/*
 * Static helpers that read typed values out of field-keyed maps, move those maps to and from
 * Android Bundles, and format numeric values as text. Bundle keys are field names on the way out.
 * On the way in, they are turned back into fields through the DataType the caller supplies, so a
 * round trip needs that same type. Most readers cast the map to zzcq, so they accept only maps of
 * that class. The class is never instantiated.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;

import com.google.android.libraries.healthdata.internal.zzcp;
import com.google.android.libraries.healthdata.internal.zzcq;
import com.google.android.libraries.healthdata.internal.zzdc;

import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class DataValueHelper {

  /**
   * Re-keys a map by field name. Collectors.toMap throws IllegalStateException when two fields
   * share a name, and NullPointerException when a value is null.
   */
  public static <F extends Field, T> Map<String, T> transformValueMapToStringKey(Map<F, T> dataMap) {
    return dataMap.entrySet().stream()
        .collect(Collectors.toMap(e -> e.getKey().getName(), Map.Entry::getValue));
  }

  /**
   * A missing key and a key mapped to null both end in IllegalArgumentException naming the field.
   * A wrong value type fails the cast with ClassCastException.
   */
  static double getDoubleValue(Map<?, ?> dataMap, DoubleField field) {
    Double value = (Double) dataMap.get(field);
    if (value != null) {
      return value;
    }
    throw new IllegalArgumentException("DoubleField " + field.getName() + " does not exist");
  }

  /**
   * Casts the map to zzcq, so any other Map implementation throws ClassCastException. The value
   * comes from zzdc.zzb applied to zzc_3() and is unboxed as a double.
   */
  static double getOnlyDouble(Map<?, ?> dataMap) {
    return (Double) zzdc.zzb(((zzcq) dataMap).zzc_3());
  }

  static long getLongValue(Map<?, ?> dataMap, LongField field) {
    Long value = (Long) dataMap.get(field);
    if (value != null) {
      return value;
    }
    throw new IllegalArgumentException("LongField " + field.getName() + " does not exist");
  }

  static long getOnlyLong(Map<?, ?> dataMap) {
    return (Long) zzdc.zzb(((zzcq) dataMap).zzc_3());
  }

  /**
   * The map size is only an initial capacity. Each entry becomes putDouble(field name, value), and
   * a later field with the same name overwrites an earlier one.
   */
  static android.os.Bundle toDoubleBundle(Map<?, ?> dataMap) {
    Bundle bundle = new Bundle(dataMap.size());
    for (Map.Entry<?, ?> entry : (Iterable<Map.Entry<?, ?>>) ((zzcq) dataMap).entrySet()) {
      bundle.putDouble(
          ((DoubleField) entry.getKey()).getName(), (Double) entry.getValue());
    }
    return bundle;
  }

  static android.os.Bundle toEnumBundle(Map<?, ?> dataMap) {
    Bundle bundle = new Bundle(dataMap.size());
    for (Map.Entry<?, ?> entry : (Iterable<Map.Entry<?, ?>>) ((zzcq) dataMap).entrySet()) {
      bundle.putString(
          ((EnumField) entry.getKey()).getName(), (String) entry.getValue());
    }
    return bundle;
  }

  static android.os.Bundle toLongBundle(Map<?, ?> dataMap) {
    Bundle bundle = new Bundle(dataMap.size());
    for (Map.Entry<?, ?> entry : (Iterable<Map.Entry<?, ?>>) ((zzcq) dataMap).entrySet()) {
      bundle.putLong(
          ((LongField) entry.getKey()).getName(), (Long) entry.getValue());
    }
    return bundle;
  }

  static android.os.Bundle toStringBundle(Map<?, ?> dataMap) {
    Bundle bundle = new Bundle(dataMap.size());
    for (Map.Entry<?, ?> entry : (Iterable<Map.Entry<?, ?>>) ((zzcq) dataMap).entrySet()) {
      bundle.putString(
          ((StringField) entry.getKey()).getName(), (String) entry.getValue());
    }
    return bundle;
  }

  static zzcq doubleMapFromBundle(DataType dataType, Bundle bundle) {
    zzcp builder = new zzcp();
    for (String key : bundle.keySet()) {
      builder.zzd((DoubleField) dataType.getFieldFromName(key), bundle.getDouble(key));
    }
    return builder.zzf();
  }

  static zzcq enumMapFromBundle(DataType dataType, Bundle bundle) {
    zzcp builder = new zzcp();
    for (String key : bundle.keySet()) {
      // getString returns null for an absent or non-String value, and requireNonNull turns that
      // into NullPointerException.
      builder.zzd((EnumField) dataType.getFieldFromName(key), Objects.requireNonNull(bundle.getString(key)));
    }
    return builder.zzf();
  }

  static zzcq longMapFromBundle(DataType dataType, Bundle bundle) {
    zzcp builder = new zzcp();
    for (String key : bundle.keySet()) {
      // A stored value that is not a long reads back as Bundle's default 0L.
      builder.zzd((LongField) dataType.getFieldFromName(key), bundle.getLong(key));
    }
    return builder.zzf();
  }

  static zzcq stringMapFromBundle(DataType dataType, Bundle bundle) {
    zzcp builder = new zzcp();
    for (String key : bundle.keySet()) {
      builder.zzd((StringField) dataType.getFieldFromName(key), Objects.requireNonNull(bundle.getString(key)));
    }
    return builder.zzf();
  }

  /**
   * A field that is absent or mapped to null ends in IllegalArgumentException.
   */
  static String getEnumValue(Map<?, ?> dataMap, EnumField field) {
    String value = (String) dataMap.get(field);
    if (value != null) {
      return value;
    }
    throw new IllegalArgumentException("EnumField " + field.getName() + " does not exist");
  }

  static String getOnlyString(Map<?, ?> dataMap) {
    return (String) zzdc.zzb(((zzcq) dataMap).zzc_3());
  }

  /**
   * Identical body to getOnlyString; the cast to zzcq applies here too.
   */
  static String getOnlyEnum(Map<?, ?> dataMap) {
    return (String) zzdc.zzb(((zzcq) dataMap).zzc_3());
  }

  static String getStringValue(Map<?, ?> dataMap, StringField field) {
    String value = (String) dataMap.get(field);
    if (value != null) {
      return value;
    }
    throw new IllegalArgumentException("StringField " + field.getName() + " does not exist");
  }

  /**
   * Lists all long values, then all double values. For example, longs {steps=5} and doubles
   * {speed=1.5} give "(steps = 5, speed = 1.5)". At least one value is needed: with both maps
   * empty the builder holds only "(", and deleting two characters throws
   * StringIndexOutOfBoundsException.
   */
  static String describeNumericValues(NumericValueHolder valueHolder) {
    Map<LongField, Long> longMap = valueHolder.getLongValues();
    Map<DoubleField, Double> doubleMap = valueHolder.getDoubleValues();
    StringBuilder builder = new StringBuilder("(");
    longMap.forEach(
        (k, v) -> builder.append(k.getName()).append(" = ").append(v).append(", "));
    doubleMap.forEach(
        (k, v) -> builder.append(k.getName()).append(" = ").append(v).append(", "));
    // Drop the trailing separator.
    builder.delete(builder.length() - 2, builder.length());
    return builder.append(")").toString();
  }

  private DataValueHelper() {}
}
