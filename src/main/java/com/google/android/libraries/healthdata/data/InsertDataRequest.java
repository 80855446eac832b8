/*
 * Carries sample, interval and series data to insert, assembled through Builder or rebuilt from a
 * parcel by InsertDataRequestCreator. Builder caps a request at 100,000 data values, counting each
 * sample or interval as one and each series as the number of its values. In the parcel, the sample
 * and interval lists travel as tables made by ParcelableTableCodec under ids 1 and 2, and the
 * series list travels as a typed list under id 3.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.DataListParcel;
import com.google.android.libraries.healthdata.internal.ParcelableTableCodec;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringSetBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A request to insert sample, interval and series data. */
public final class InsertDataRequest extends AbstractSafeParcelable {

  private final List<SampleData> sampleDataList;
  private final List<IntervalData> intervalDataList;
  private final List<SeriesData> seriesDataList;

  public static Builder builder() {
    return new Builder();
  }

  public List<IntervalData> getIntervalDataList() {
    return intervalDataList;
  }

  public List<SampleData> getSampleDataList() {
    return sampleDataList;
  }

  public List<SeriesData> getSeriesDataList() {
    return seriesDataList;
  }

  public static final class Builder {

    // Maximum number of data values in a single request.
    private static final int DATA_LIMIT = 100 * 1000;

    private final StringSetBuilder<SampleData> sampleData;
    private final StringSetBuilder<IntervalData> intervalData;
    private final StringSetBuilder<SeriesData> seriesData;
    /**
     * Values still allowed. Every add checks before it subtracts, so this stays at or above zero.
     */
    private int remainingLimit = DATA_LIMIT;

    public Builder() {
      sampleData = new StringSetBuilder<>();
      intervalData = new StringSetBuilder<>();
      seriesData = new StringSetBuilder<>();
    }

    /** Add a sample data instance to the request. */
    public Builder addSampleData(SampleData data) {
      // The check runs before adding, so a rejected item is not kept: after 100,000 samples the
      // count is 0 and the next add fails.
      Preconditions.checkState(
          remainingLimit > 0, "Data limit reached for a single InsertDataRequest");
      sampleData.add(data);
      --remainingLimit;
      return this;
    }

    /** Add an interval data instance to the request. */
    public Builder addIntervalData(IntervalData data) {
      Preconditions.checkState(
          remainingLimit > 0, "Data limit reached for a single InsertDataRequest");
      intervalData.add(data);
      --remainingLimit;
      return this;
    }

    /** Add a SeriesData to the request. */
    public Builder addSeriesData(SeriesData data) {
      // A series uses up one unit per value: with 10 left, a series of 10 values fits and leaves
      // 0, while one of 11 values fails.
      Preconditions.checkState(
          remainingLimit >= data.getValues().size(),
          "Data limit reached for a single InsertDataRequest");
      seriesData.add(data);
      remainingLimit -= data.getValues().size();
      return this;
    }

    public InsertDataRequest build() {
      return new InsertDataRequest(this);
    }
  }

  public static final Parcelable.Creator<InsertDataRequest> CREATOR =
      new InsertDataRequestCreator();

  /**
   * Used by InsertDataRequestCreator. The codec turns each decoded table back into a list through
   * the item type's CREATOR.
   */
  InsertDataRequest(
      DataListParcel sampleDataListParcel,
      DataListParcel intervalDataListParcel,
      List<SeriesData> seriesDataList) {
    sampleDataList = ParcelableTableCodec.fromTable(sampleDataListParcel, SampleData.CREATOR);
    intervalDataList = ParcelableTableCodec.fromTable(intervalDataListParcel, IntervalData.CREATOR);
    this.seriesDataList = Collections.unmodifiableList(seriesDataList);
  }

  private InsertDataRequest(Builder builder) {
    // Each StringSetBuilder is built here, and the resulting lists are wrapped so callers cannot
    // modify them.
    this.sampleDataList = Collections.unmodifiableList(builder.sampleData.build());
    this.intervalDataList = Collections.unmodifiableList(builder.intervalData.build());
    this.seriesDataList = Collections.unmodifiableList(builder.seriesData.build());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InsertDataRequest)) {
      return false;
    }
    InsertDataRequest other = (InsertDataRequest) obj;
    // Compares the three lists in turn, tolerating null, using each list's own equals.
    return InsertDataRequest$$ExternalSyntheticBackport0.objectsEqual(
            sampleDataList, other.sampleDataList)
        && InsertDataRequest$$ExternalSyntheticBackport0.objectsEqual(
            intervalDataList, other.intervalDataList)
        && InsertDataRequest$$ExternalSyntheticBackport0.objectsEqual(
            seriesDataList, other.seriesDataList);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {sampleDataList, intervalDataList, seriesDataList});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // PARCELABLE_WRITE_RETURN_VALUE marks the written object as a return value, which a Parcelable
    // may take as leave to release resources. It goes only to the two table writes.
    final int writeFlags = flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE;
    final int size = SafeParcelWriter.beginObjectHeader(dest);

    // A new table is made from the list on every write.
    SafeParcelWriter.writeParcelable(
        dest, 1, ParcelableTableCodec.toTable(sampleDataList), writeFlags, false);
    SafeParcelWriter.writeParcelable(
        dest, 2, ParcelableTableCodec.toTable(intervalDataList), writeFlags, false);
    SafeParcelWriter.writeTypedList(dest, 3, getSeriesDataList(), false);

    SafeParcelWriter.finishObjectHeader(dest, size);
  }
}
