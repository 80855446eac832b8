/*
 * Holds the numeric result of an aggregation as two maps, one keyed by long fields and one by
 * double fields, tied to the data type it was aggregated for. The nested builder passes every
 * setter call to a shared ValueMapBuilder and validates against the data type only in build. As a
 * safe parcel it stores both maps as bundles plus the data type's name. AggregatedValueCreator
 * reads them back through the package-private bundle constructor, which resolves the name again.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.DataMap;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/** Aggregation result of aggregating individual {@link DataPoint}s. */
public final class AggregatedValue extends AbstractSafeParcelable implements NumericValueHolder {

  /** Builder class for {@link AggregatedValue}. */
  public static final class Builder {

    /**
     * Fixed at construction and passed to the value map builder on every setter call and again on
     * build.
     */
    private final DataType dataType;
    private final ValueMapBuilder valueMapBuilder =
        new ValueMapBuilder();

    Builder(DataType dataType) {
      this.dataType = dataType;
    }

    /** Builds an instance of {@link AggregatedValue}. */
    public AggregatedValue build() {
      // Validation happens once, after all setters, so the builder may sit in incomplete states;
      // the maps are built only after validate returns for this data type.
      valueMapBuilder.validate(dataType);
      return new AggregatedValue(
          valueMapBuilder.buildLongValues(), valueMapBuilder.buildDoubleValues(), dataType);
    }

    /** Sets a double value for the associated {@link DataType}. */
    public Builder setDoubleValue(double value) {
      valueMapBuilder.setDoubleValue(dataType, value);
      return this;
    }

    /** Sets a long value for the associated {@link DataType}. */
    public Builder setLongValue(long value) {
      valueMapBuilder.setLongValue(dataType, value);
      return this;
    }

    /** Sets a double value with the given {@link DoubleField}. */
    public Builder setDoubleValue(DoubleField field, double value) {
      valueMapBuilder.setDoubleValue(dataType, field, value);
      return this;
    }

    /** Sets a long value with the given {@link LongField}. */
    public Builder setLongValue(LongField field, long value) {
      valueMapBuilder.setLongValue(dataType, field, value);
      return this;
    }
  }

  /** Creates a new {@link Builder} for the supplied {@link DataType}. */
  public static Builder builder(DataType dataType) {
    return new Builder(dataType);
  }

  private final DataMap longValues;

  private final DataMap doubleValues;

  private final DataType dataType;

  private AggregatedValue(DataMap longValues, DataMap doubleValues, DataType dataType) {
    this.longValues = longValues;
    this.doubleValues = doubleValues;
    this.dataType = dataType;
  }

  public static final Parcelable.Creator<AggregatedValue> CREATOR = new AggregatedValueCreator();

  /**
   * Used by AggregatedValueCreator. The name is resolved three times because the this() call must
   * come first, leaving no place to keep the result in a local.
   */
  AggregatedValue(Bundle longValues, Bundle doubleValues, String dataTypeName) {
    this(
        DataValueHelper.longMapFromBundle(
            DataTypeHelper.dataTypeFromName(dataTypeName), longValues),
        DataValueHelper.doubleMapFromBundle(
            DataTypeHelper.dataTypeFromName(dataTypeName), doubleValues),
        DataTypeHelper.dataTypeFromName(dataTypeName));
  }

  @Override
  public DataType getDataType() {
    return dataType;
  }

  @Override
  public Map<DoubleField, Double> getDoubleValues() {
    return doubleValues;
  }

  @Override
  public Map<LongField, Long> getLongValues() {
    return longValues;
  }

  @Override
  public Double getDoubleValue(DoubleField field) {
    return DataValueHelper.getDoubleValue(doubleValues, field);
  }

  @Override
  public Long getLongValue(LongField field) {
    return DataValueHelper.getLongValue(longValues, field);
  }

  @Override
  public Long getLongValue() {
    // Meant for data types with a single required long field, which checkSingleRequiredField
    // checks before the lone entry of the long map is read.
    Validations.checkSingleRequiredField(dataType, LongField.class);
    return DataValueHelper.getOnlyLong(longValues);
  }

  @Override
  public Double getDoubleValue() {
    Validations.checkSingleRequiredField(dataType, DoubleField.class);
    return DataValueHelper.getOnlyDouble(doubleValues);
  }

  @Override
  public boolean isFieldSet(com.google.android.libraries.healthdata.data.Field field) {
    // A long field is looked up only in the long map and a double field only in the double map;
    // any other Field gives false.
    if (field instanceof LongField) {
      return longValues.containsKey(field);
    } else if (field instanceof DoubleField) {
      return doubleValues.containsKey(field);
    } else {
      return false;
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field ids 1 to 3 must match the cases in AggregatedValueCreator.createFromParcel; the
    // begin/finish pair records the object's length so the reader can find its end.
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeBundle(dest, 1, DataValueHelper.toLongBundle(longValues), false);
    SafeParcelWriter.writeBundle(dest, 2, DataValueHelper.toDoubleBundle(doubleValues), false);
    SafeParcelWriter.writeString(dest, 3, dataType.getName(), false);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AggregatedValue)) {
      return false;
    }
    AggregatedValue that = (AggregatedValue) obj;
    // The data type is not compared, so values with equal maps but different data types are equal;
    // hashCode hashes the same two maps to stay consistent with this.
    return Objects.equals(this.longValues, that.longValues)
        && Objects.equals(this.doubleValues, that.doubleValues);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {longValues, doubleValues});
  }

  @Override
  public String toString() {
    return DataValueHelper.describeNumericValues(this);
  }
}
