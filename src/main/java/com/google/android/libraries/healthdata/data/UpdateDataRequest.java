package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringSetBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Request to persist sample, interval and series data.
 */
public final class UpdateDataRequest extends AbstractSafeParcelable {

  /**
   * Reads back the sample, interval and series lists under field ids 1, 2 and 3.
   */
  public static final Parcelable.Creator<UpdateDataRequest> CREATOR =
      new UpdateDataRequestCreator();

  private final List<SampleData> sampleDataList;

  private final List<IntervalData> intervalDataList;

  private final List<SeriesData> seriesDataList;

  UpdateDataRequest(
      List<SampleData> sampleDataList,
      List<IntervalData> intervalDataList,
      List<SeriesData> seriesDataList) {
    // Each list is kept as a read-only view, so callers of the getters cannot add or remove
    // entries.
    this.sampleDataList = Collections.unmodifiableList(sampleDataList);
    this.intervalDataList = Collections.unmodifiableList(intervalDataList);
    this.seriesDataList = Collections.unmodifiableList(seriesDataList);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof UpdateDataRequest)) {
      return false;
    }
    UpdateDataRequest other = (UpdateDataRequest) object;
    // List equality compares elements pairwise and in order, so the same data added in a different
    // order is not equal.
    return UpdateDataRequestEquals.areEqual(sampleDataList, other.sampleDataList)
        && UpdateDataRequestEquals.areEqual(intervalDataList, other.intervalDataList)
        && UpdateDataRequestEquals.areEqual(seriesDataList, other.seriesDataList);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {sampleDataList, intervalDataList, seriesDataList});
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(out);
    // Field ids 1, 2 and 3 must match those read in UpdateDataRequestCreator.
    SafeParcelWriter.writeTypedList(out, 1, getSampleDataList(), false);
    SafeParcelWriter.writeTypedList(out, 2, getIntervalDataList(), false);
    SafeParcelWriter.writeTypedList(out, 3, getSeriesDataList(), false);
    SafeParcelWriter.finishObjectHeader(out, headerStart);
  }

  /**
   * Creates a {@link Builder} instance.
   *
   * @return A new instance of {@link Builder}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the {@link List} of {@link IntervalData} being inserted into the store.
   *
   * @return A {@link List} of the {@link IntervalData} being inserted.
   */
  public List<IntervalData> getIntervalDataList() {
    return intervalDataList;
  }

  /**
   * Returns the {@link List} of {@link SampleData} being inserted into the store.
   *
   * @return A {@link List} of the {@link SampleData} being inserted.
   */
  public List<SampleData> getSampleDataList() {
    return sampleDataList;
  }

  /**
   * Returns the {@link List} of {@link SeriesData} being inserted into the store.
   *
   * @return A {@link List} of the {@link SeriesData} being inserted.
   */
  public List<SeriesData> getSeriesDataList() {
    return seriesDataList;
  }

  /**
   * A builder class for {@link UpdateDataRequest}.
   */
  public static final class Builder {

    private final StringSetBuilder<SampleData> sampleData = new StringSetBuilder<>();

    private final StringSetBuilder<IntervalData> intervalData = new StringSetBuilder<>();

    private final StringSetBuilder<SeriesData> seriesData = new StringSetBuilder<>();

    /**
     * One budget of 1000 is shared by all three kinds. Each sample or interval costs 1, and each
     * series costs the size of its values list. For example, 10 series of 100 values use the whole
     * budget.
     */
    private int dataLimit = 1000; // Internal budget deducting each insertion

    /**
     * Adds a {@link IntervalData} to the builder.
     *
     * @param data  Data to be added
     * @return This {@link Builder} instance.
     */
    public Builder addIntervalData(IntervalData data) {
      // The budget is checked before adding, so a rejected call leaves the builder unchanged.
      Preconditions.checkState(
          dataLimit > 0, "Data limit reached for a single UpdateDataRequest");
      intervalData.add(data);
      dataLimit--;
      return this;
    }

    /**
     * Adds a {@link SampleData} to the builder.
     *
     * @param  data Data to be added
     * @return This {@link Builder} instance.
     */
    public Builder addSampleData(SampleData data) {
      Preconditions.checkState(
          dataLimit > 0, "Data limit reached for a single UpdateDataRequest");
      sampleData.add(data);
      dataLimit--;
      return this;
    }

    /**
     * Adds a {@link SeriesData} to the builder.
     *
     * @param data Data to be added
     * @return This builder instance.
     */
    public Builder addSeriesData(SeriesData data) {
      // Track the total impact of SeriesData using the size of the values list in the data point
      Preconditions.checkState(
          dataLimit >= data.getValues().size(),
          "Data limit reached for a single UpdateDataRequest");
      // A series costing exactly the remaining budget is accepted and leaves 0, after which no
      // sample or interval can be added. A series with no values costs 0 and is accepted even at
      // 0.
      seriesData.add(data);
      dataLimit -= data.getValues().size();
      return this;
    }

    /**
     * Creates a new instance of {@link UpdateDataRequest}
     *
     * @return A new instance of {@link UpdateDataRequest}.
     */
    public UpdateDataRequest build() {
      // build does not reset dataLimit. Later adds still draw on the same budget.
      return new UpdateDataRequest(
          sampleData.build(), intervalData.build(), seriesData.build());
    }
  }
}
