/*
 * Holds one time-stamped set of numeric readings for a SeriesDataType: a map of long fields, a map
 * of double fields and an Instant. The Builder collects fields in its zzu holder and hands the
 * resulting maps to the package-private constructor. SeriesValueCreator instead rebuilds an
 * instance from the four parcel fields that writeToParcel emits.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzcq;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Map;

/** Time-stamped value of a {@link SeriesDataType}. */
public final class SeriesValue extends AbstractSafeParcelable
    implements NumericValueHolder {
  /**
   * Builder class for SeriesValue.
   */
  public static final class Builder {
    /**
     * Collects the field values set on this builder; the value's constructor takes its long and
     * double maps through zzc and zza.
     */
    private final zzu values = new zzu();
    private final SeriesDataType dataType;
    private Instant time;

    /**
     * The tag argument is unused and only selects this package-private constructor;
     * builder(dataType) passes null for it.
     */
    Builder(SeriesDataType dataType, SeriesValueBuilderTag ignored) {
      this.dataType = dataType;
    }

    public SeriesValue build() {
      // time has no default, so setTime must be called before build; this check runs before the
      // collected values are handed over.
      zzby.zzk(time != null, "time must be set");
      values.zzi(dataType);
      return new SeriesValue(this, null);
    }

    public Builder setDoubleValue(double value) {
      values.zzj(dataType, value);
      return this;
    }

    public Builder setLongValue(long value) {
      values.zzq(dataType, value);
      return this;
    }

    public Builder setTime(Instant time) {
      // Truncating to milliseconds matches the parcel form, which stores only epoch millis, e.g.
      // 10:00:00.123456789 becomes 10:00:00.123; a null time fails here on truncatedTo.
      this.time = time.truncatedTo(ChronoUnit.MILLIS);
      return this;
    }

    public Builder setDoubleValue(DoubleField field, double value) {
      values.zzk(dataType, field, value);
      return this;
    }

    public Builder setLongValue(LongField field, long value) {
      values.zzr(dataType, field, value);
      return this;
    }
  }

  /**
   * Creates a new instance of SeriesValue.Builder for the provided
   * {@link SeriesDataType}.
   */
  public static Builder builder(SeriesDataType dataType) {
    return new Builder(dataType, null);
  }
    
    
  private final zzcq longValues;

  private final zzcq doubleValues;

  private final Instant time;

  private final SeriesDataType dataType;
  public static final Parcelable.Creator<SeriesValue> CREATOR = new SeriesValueCreator();

  /**
   * Parcel path: s is the long bundle (field 1), bundle1 the double bundle (field 2), l the epoch
   * millis and s1 the type name, resolved by SeriesDataTypes.fromName.
   */
  SeriesValue(Bundle s, Bundle bundle1, long l, String s1) {
    longValues = DataValueHelper.longMapFromBundle(SeriesDataTypes.fromName(s1), s);
    doubleValues = DataValueHelper.doubleMapFromBundle(SeriesDataTypes.fromName(s1), bundle1);
    time = zzw.zza(Long.valueOf(l));
    dataType = SeriesDataTypes.fromName(s1);
  }

  SeriesValue(Builder builder, SeriesValueTag ignored) {
    longValues = builder.values.zzc();
    doubleValues = builder.values.zza();
    time = builder.time;
    dataType = builder.dataType;
  }

  /**
   * dataType takes no part in equality, and hashCode hashes the same three fields, so equal values
   * share a hash.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SeriesValue)) {
      return false;
    } else {
      SeriesValue seriesvalue = (SeriesValue) obj;
      return SeriesValueEquality.areEqual(longValues, seriesvalue.longValues) &&
          SeriesValueEquality.areEqual(doubleValues, seriesvalue.doubleValues) &&
          SeriesValueEquality.areEqual(time, seriesvalue.time);
    }
  }

  @Override
  public SeriesDataType getDataType() {
    return dataType;
  }

  @Override
  public Double getDoubleValue() {
    zzt.zza(dataType, DoubleField.class);
    return DataValueHelper.getOnlyDouble(doubleValues);
  }

  @Override
  public Double getDoubleValue(DoubleField doublefield) {
    return DataValueHelper.getDoubleValue(doubleValues, doublefield);
  }

  @Override
  public Map<DoubleField, Double> getDoubleValues() {
    // Returns the stored map itself, not a copy.
    return doubleValues;
  }

  @Override
  public Long getLongValue() {
    zzt.zza(dataType, LongField.class);
    return DataValueHelper.getOnlyLong(longValues);
  }

  @Override
  public Long getLongValue(LongField longfield) {
    return DataValueHelper.getLongValue(longValues, longfield);
  }

  @Override
  public Map<LongField, Long> getLongValues() {
    return longValues;
  }

  public Instant getTime() {
    return time;
  }

  final long getTimeMillis() {
    return time.toEpochMilli();
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        longValues, doubleValues, time
    });
  }

  @Override
  public boolean isFieldSet(com.google.android.libraries.healthdata.data.Field field) {
    // Dispatches on the field's kind; a Field that is neither a LongField nor a DoubleField is
    // reported as not set.
    if (field instanceof LongField) {
      return longValues.containsKey(field);
    } else if (field instanceof DoubleField) {
      return doubleValues.containsKey(field);
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    // Drops the last character of the numeric description and appends ", at <time>)"; the
    // description must be non-empty, or deleteCharAt(-1) throws.
    StringBuilder stringbuilder = new StringBuilder(DataValueHelper.describeNumericValues(this));
    stringbuilder.deleteCharAt(stringbuilder.length() - 1);
    stringbuilder.append(", at ").append(getTime()).append(")");
    return stringbuilder.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Field ids must match SeriesValueCreator: 1 long bundle, 2 double bundle, 3 epoch millis, 4
    // type name; time and dataType must be non-null.
    int j = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 1, DataValueHelper.toLongBundle(longValues), false);
    SafeParcelWriter.writeBundle(parcel, 2, DataValueHelper.toDoubleBundle(doubleValues), false);
    SafeParcelWriter.writeLongObject(parcel, 3, Long.valueOf(time.toEpochMilli()), false);
    SafeParcelWriter.writeString(parcel, 4, dataType.getName(), false);
    SafeParcelWriter.finishObjectHeader(parcel, j);
  }

}
