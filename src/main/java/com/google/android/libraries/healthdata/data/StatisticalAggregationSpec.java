/*
 * Describes a statistical aggregation request: which StatisticalDataType to aggregate, which
 * DataOrigin to draw from, and whether series and sample data take part. The Builder starts with
 * both flags true and refuses to turn off the kind of data matching the data type, then copies its
 * state into the package-private constructor. StatisticalAggregationSpecCreator instead restores
 * the type name, origin and flags from a parcel written by writeToParcel.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Arrays;

/**
 * Contains how the statistical data should be aggregated by the provider,
 * including the {@link StatisticalDataType} being aggregated and which {@link
 * DataOrigin} source(s) should be included.
 *
 */
public final class StatisticalAggregationSpec extends AbstractSafeParcelable
    implements AggregationSpec<StatisticalDataType> {
  /**
   * Builds an instance of {@link StatisticalAggregationSpec}.
   */
  public static final class Builder
      extends zza<
          StatisticalAggregationSpec.Builder, StatisticalAggregationSpec, StatisticalDataType> {
    /**
     * Both kinds are included unless a setter turns one off.
     */
    private boolean seriesDataIncluded = true;
    private boolean sampleDataIncluded = true;

    Builder(StatisticalDataType dataType, StatisticalAggregationSpecBuilderTag ignored) {
      super(dataType);
    }

    @Override
    public StatisticalAggregationSpec build() {
      return new StatisticalAggregationSpec(this, null);
    }

    public Builder setSampleDataIncluded(boolean sampleDataIncluded) {
      // Turning sample data off is only accepted when dataType is not a SampleDataType; e.g. false
      // passes for a SeriesDataType that is not also a SampleDataType.
      zzby.zzk(
          !(dataType instanceof SampleDataType) || sampleDataIncluded,
          "SampleData must be included when aggregating SampleDataType");
      this.sampleDataIncluded = sampleDataIncluded;
      return this;
    }

    public Builder setSeriesDataIncluded(boolean seriesDataIncluded) {
      // Same rule for series data: false is only accepted when dataType is not a SeriesDataType.
      zzby.zzk(
          !(dataType instanceof SeriesDataType) || seriesDataIncluded,
          "SeriesData must be included when aggregating SeriesDataType");
      this.seriesDataIncluded = seriesDataIncluded;
      return this;
    }

    /**
     * Returns this Builder typed as the concrete subclass.
     */
    protected Builder getThis() {
      return this;
    }
  }

  /** Creates a new instance of StatisticalAggregationSpec.Builder */
  public static Builder builder(StatisticalDataType dataType) {
    return new Builder(dataType, null);
  }

  private final StatisticalDataType dataType;
  /** data origin to use in the statistical aggregation. */
  private final DataOrigin dataOrigin;

  private final boolean seriesDataIncluded;
  private final boolean sampleDataIncluded;
  public static final Parcelable.Creator<StatisticalAggregationSpec> CREATOR =
      new StatisticalAggregationSpecCreator();

  /**
   * Parcel path: the name is resolved through DataTypeHelper and cast, so a name of a
   * non-statistical type throws ClassCastException; the flags arrive as read, without the
   * builder's checks.
   */
  StatisticalAggregationSpec(
      String s, DataOrigin origin, boolean seriesDataIncluded, boolean sampleDataIncluded) {
    dataType = (StatisticalDataType) DataTypeHelper.dataTypeFromName(s);
    dataOrigin = origin;
    this.seriesDataIncluded = seriesDataIncluded;
    this.sampleDataIncluded = sampleDataIncluded;
  }

  /**
   * dataType and dataOrigin come from fields the builder inherits.
   */
  StatisticalAggregationSpec(Builder builder, StatisticalAggregationSpecTag ignored) {
    dataType = builder.dataType;
    dataOrigin = builder.dataOrigin;
    seriesDataIncluded = builder.seriesDataIncluded;
    sampleDataIncluded = builder.sampleDataIncluded;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StatisticalAggregationSpec)) {
      return false;
    } else {
      StatisticalAggregationSpec statisticalaggregationspec = (StatisticalAggregationSpec) obj;
      // All four fields take part, the same ones hashCode hashes.
      return seriesDataIncluded == statisticalaggregationspec.seriesDataIncluded
          && sampleDataIncluded == statisticalaggregationspec.sampleDataIncluded
          && StatisticalAggregationSpecEquality.areEqual(dataType, statisticalaggregationspec.dataType)
          && StatisticalAggregationSpecEquality.areEqual(dataOrigin, statisticalaggregationspec.dataOrigin);
    }
  }

  @Override
  public DataOrigin getDataOrigin() {
    return dataOrigin;
  }

  @Override
  public StatisticalDataType getDataType() {
    return dataType;
  }

  /**
   * Returns if sample data should be included in aggregation.
   */
  public boolean isSampleDataIncluded() {
    return sampleDataIncluded;
  }

  /**
   * Returns if series data should be included in aggregation.
   */
  public boolean isSeriesDataIncluded() {
    return seriesDataIncluded;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          dataType, dataOrigin, Boolean.valueOf(seriesDataIncluded), Boolean.valueOf(sampleDataIncluded)
        });
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Field ids must match StatisticalAggregationSpecCreator: 1 type name, 2 origin, 3 series
    // flag, 4 sample flag; dataType must be non-null for getName.
    int j = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, dataType.getName(), false);
    SafeParcelWriter.writeParcelable(parcel, 2, getDataOrigin(), i, false);
    SafeParcelWriter.writeBoolean(parcel, 3, isSeriesDataIncluded());
    SafeParcelWriter.writeBoolean(parcel, 4, isSampleDataIncluded());
    SafeParcelWriter.finishObjectHeader(parcel, j);
  }

}
