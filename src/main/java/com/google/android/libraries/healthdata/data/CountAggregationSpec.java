package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.Preconditions;

import java.util.Arrays;
import java.util.Objects;

/** Represents a request to compute count of {@link DataType} items that meet a certain criteria. */
public final class CountAggregationSpec extends AbstractSafeParcelable
    implements AggregationSpec<DataType> {

  /** Builder class for {@link CountAggregationSpec}. */
  public static final class Builder
      extends AbstractAggregationSpecBuilder<Builder, CountAggregationSpec, DataType> {
    /**
     * Both kinds are counted by default; a setter can only turn off the kind the data type is not.
     */
    private boolean seriesDataIncluded = true;
    private boolean sampleDataIncluded = true;

    Builder(DataType dataType) {
      super(dataType);
    }

    /**
     * Configures whether sample data should be included for the {@link DataType} while counting the
     * items.
     *
     * @param sampleDataIncluded True if sample data should be included, false otherwise.
     * @return Returns the builder.
     */
    public Builder setSampleDataIncluded(boolean sampleDataIncluded) {
      // A sample data type can only be counted over samples, so excluding them is rejected; for
      // other types false is allowed.
      Preconditions.checkArgument(
          !(dataType instanceof SampleDataType) || sampleDataIncluded,
          "SampleData must be included when aggregating SampleDataType");
      this.sampleDataIncluded = sampleDataIncluded;
      return this;
    }

    /**
     * Configures whether series data should be included for the {@link DataType} while counting the
     * items.
     *
     * @param seriesDataIncluded True if series data should be included, false otherwise.
     * @return Returns the builder.
     */
    public Builder setSeriesDataIncluded(boolean seriesDataIncluded) {
      // Same rule for series data types: excluding series data is refused.
      Preconditions.checkArgument(
          !(dataType instanceof SeriesDataType) || seriesDataIncluded,
          "SeriesData must be included when aggregating SeriesDataType");
      this.seriesDataIncluded = seriesDataIncluded;
      return this;
    }

    /** Creates a {@link CountAggregationSpec} instance. */
    @Override
    public CountAggregationSpec build() {
      return new CountAggregationSpec(this);
    }

    static boolean getSampleDataIncluded(Builder builder) {
      return builder.sampleDataIncluded;
    }

    static boolean getSeriesDataIncluded(Builder builder) {
      return builder.seriesDataIncluded;
    }

    protected Builder getThis() {
      return this;
    }
  }

  /** Creates a new {@link Builder} for the supplied {@link DataType}. */
  public static Builder builder(DataType dataType) {
    return new Builder(dataType);
  }

  private final DataType dataType;

  private final DataOrigin dataOrigin;

  private final boolean seriesDataIncluded;

  private final boolean sampleDataIncluded;

  /**
   * Builder flags are read through static accessors because they are private to Builder.
   */
  private CountAggregationSpec(Builder builder) {
    this.dataType = builder.dataType;
    this.dataOrigin = builder.dataOrigin;
    this.seriesDataIncluded = Builder.getSeriesDataIncluded(builder);
    this.sampleDataIncluded = Builder.getSampleDataIncluded(builder);
  }

  @Override
  public DataType getDataType() {
    return dataType;
  }

  /** Optional {@link DataOrigin} of the {@link DataPoint}s to be counted; may be null. */
  @Override
  public DataOrigin getDataOrigin() {
    return dataOrigin;
  }

  public boolean isSampleDataIncluded() {
    return sampleDataIncluded;
  }

  public boolean isSeriesDataIncluded() {
    return seriesDataIncluded;
  }

  public static final Parcelable.Creator<CountAggregationSpec> CREATOR =
      new CountAggregationSpecCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // Field ids 1 to 4 must stay in step with CountAggregationSpecCreator.
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    // A null origin is written as a null field, which reads back as null.
    SafeParcelWriter.writeParcelable(dest, 2, getDataOrigin(), flags, false);
    SafeParcelWriter.writeBoolean(dest, 3, isSeriesDataIncluded());
    SafeParcelWriter.writeBoolean(dest, 4, isSampleDataIncluded());
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CountAggregationSpec)) {
      return false;
    }
    CountAggregationSpec that = (CountAggregationSpec) obj;
    // The include flags are not compared, so specs differing only in them are equal; hashCode
    // matches this.
    return Objects.equals(this.dataType, that.dataType)
        && Objects.equals(this.dataOrigin, that.dataOrigin);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {dataType, dataOrigin});
  }

  /**
   * Parcel path: bypasses the builder checks, so flag combinations the builder would refuse can
   * appear here.
   */
  CountAggregationSpec(
      String dataTypeName,
      DataOrigin dataOrigin,
      boolean seriesDataIncluded,
      boolean sampleDataIncluded) {
    this.dataType = DataTypeHelper.dataTypeFromName(dataTypeName);
    this.dataOrigin = dataOrigin;
    this.seriesDataIncluded = seriesDataIncluded;
    this.sampleDataIncluded = sampleDataIncluded;
  }
}
