/*
 * Describes what to aggregate for cumulative data: one CumulativeDataType plus a DataOrigin. Specs
 * come either from builder(), whose Builder passes its data type and origin straight to the
 * builder-based constructor, or from CumulativeAggregationSpecCreator through the field-based
 * constructor. writeToParcel uses id 1 for the type name and id 2 for the origin, and the creator
 * reads the same ids.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * Specifies the aggregation criteria for a request on cumulative data.
 */
public final class CumulativeAggregationSpec extends AbstractSafeParcelable
    implements AggregationSpec<CumulativeDataType> {

  private final CumulativeDataType dataType;

  private final DataOrigin dataOrigin;

  /** A builder for {@link CumulativeAggregationSpec}. */
  public static final class Builder
      extends AbstractAggregationSpecBuilder<Builder, CumulativeAggregationSpec,
          CumulativeDataType> {

    Builder(CumulativeDataType dataType,
        CumulativeAggregationSpecBuilderTag tag) {
      super(dataType);
    }

    @Override
    public CumulativeAggregationSpec build() {
      // Each call yields a new spec from the builder's current data type and origin.
      return new CumulativeAggregationSpec(this, null);
    }

    @Override
    protected Builder getThis() {
      return this;
    }
  }

  /**
   * The Builder constructor is package-private, so callers outside the package start here.
   */
  public static Builder builder(CumulativeDataType dataType) {
    return new Builder(dataType, null);
  }

  public static final Parcelable.Creator<CumulativeAggregationSpec> CREATOR =
      new CumulativeAggregationSpecCreator();

  CumulativeAggregationSpec(Builder builder, CumulativeAggregationSpecTag tag) {
    dataType = builder.dataType;
    dataOrigin = builder.dataOrigin;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CumulativeAggregationSpec)) {
      return false;
    }
    CumulativeAggregationSpec otherAggregationSpec = (CumulativeAggregationSpec) obj;
    // Specs are equal when data type and origin both match, with null matching only null. hashCode
    // uses the same two fields.
    return CumulativeAggregationSpecObjects.equal(dataType, otherAggregationSpec.dataType)
        && CumulativeAggregationSpecObjects.equal(dataOrigin, otherAggregationSpec.dataOrigin);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { dataType, dataOrigin });
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // dataType must be non-null, since getName is called on it. A null origin is not written, and
    // the creator then leaves it null.
    SafeParcelWriter.writeString(parcel, 1, this.dataType.getName(), false);
    SafeParcelWriter.writeParcelable(parcel, 2, this.getDataOrigin(), flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }

  CumulativeAggregationSpec(
      String dataTypeName,
      DataOrigin dataOrigin) {
    // The cast throws ClassCastException if the name resolves to a DataType that is not a
    // CumulativeDataType.
    this.dataType = (CumulativeDataType) DataTypeHelper.dataTypeFromName(dataTypeName);
    this.dataOrigin = dataOrigin;
  }

  @Override
  public DataOrigin getDataOrigin() {
    return this.dataOrigin;
  }

  @Override
  public CumulativeDataType getDataType() {
    return this.dataType;
  }
}
