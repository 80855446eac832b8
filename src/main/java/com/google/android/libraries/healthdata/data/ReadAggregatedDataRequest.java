/*
 * Describes an aggregated read as three lists of aggregation specs (cumulative, statistical and
 * count) plus one required TimeSpec. The Builder collects each kind of spec in its own
 * StringSetBuilder, and build() refuses to run until a time spec is set. The constructor wraps
 * each list in an unmodifiable view. writeToParcel writes the lists and the time spec under ids 1
 * to 4, and ReadAggregatedDataRequestCreator reads them back into the same constructor. equals and
 * hashCode both cover all four fields.
 */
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

/** Specification for reading aggregated health data. */
public final class ReadAggregatedDataRequest extends AbstractSafeParcelable {
  /** Builder for creating an {@link ReadAggregatedDataRequest}. */
  public static final class Builder {

    /**
     * There is one collector per kind of spec. Each add method feeds exactly one collector, and
     * build() converts each collector into the list the request stores.
     */
    private final StringSetBuilder cumulativeSpecs = new StringSetBuilder();
    private final StringSetBuilder statisticalSpecs = new StringSetBuilder();
    private final StringSetBuilder countSpecs = new StringSetBuilder();
    /**
     * Stays null until setTimeSpec is called; build() checks it.
     */
    private TimeSpec timeSpec;

    /**
     * Adds an {@link CountAggregationSpec} to the {@link ReadAggregatedDataRequest}.
     */
    public Builder addCountAggregationSpec(CountAggregationSpec spec) {
      // The spec is handed to the collector as is, with no null check here.
      countSpecs.add(spec);
      return this;
    }

    /**
     * Adds an {@link CumulativeAggregationSpec} to the {@link ReadAggregatedDataRequest}.
     */
    public Builder addCumulativeAggregationSpec(CumulativeAggregationSpec spec) {
      cumulativeSpecs.add(spec);
      return this;
    }

    /**
     * Adds an {@link StatisticalAggregationSpec} to the
     * {@link ReadAggregatedDataRequest}.
     */
    public Builder addStatisticalAggregationSpec(StatisticalAggregationSpec spec) {
      statisticalSpecs.add(spec);
      return this;
    }

    /**
     * Builds a {@link ReadAggregatedDataRequest} object.
     */
    public ReadAggregatedDataRequest build() {
      // Building fails through checkState when setTimeSpec was never called or was given null; the
      // spec lists may be empty.
      Preconditions.checkState(timeSpec != null, "TimeSpec must be set");
      // The argument order is cumulative, statistical, count, which matches the constructor's
      // parameters; swapping two of them would file specs under the wrong kind.
      return new ReadAggregatedDataRequest(
          cumulativeSpecs.build(),
          statisticalSpecs.build(),
          countSpecs.build(),
          timeSpec);
    }

    /**
     * Sets the time spec of the {@link ReadAggregatedDataRequest}.
     */
    public Builder setTimeSpec(TimeSpec timeSpec) {
      // A later call replaces an earlier one, and passing null makes build() fail again.
      this.timeSpec = timeSpec;
      return this;
    }

  }

  public static final Parcelable.Creator<ReadAggregatedDataRequest> CREATOR =
      new ReadAggregatedDataRequestCreator();
  /**
   * Raw List types; the getters return them as typed lists through an unchecked conversion.
   */
  private final List cumulativeAggregationSpecs;
  private final List statisticalAggregationSpecs;
  private final List countAggregationSpecs;
  private final TimeSpec timeSpec;

  /**
   * Returns a new {@link Builder}.
   */
  public static Builder builder() {
    return new Builder();
  }

  ReadAggregatedDataRequest(
      List cumulativeAggregationSpecs,
      List statisticalAggregationSpecs,
      List countAggregationSpecs,
      TimeSpec timeSpec) {
    // Collections.unmodifiableList throws NullPointerException for a null list, so each list must
    // be present, though it may be empty.
    this.cumulativeAggregationSpecs =
        Collections.unmodifiableList(cumulativeAggregationSpecs);
    this.statisticalAggregationSpecs =
        Collections.unmodifiableList(statisticalAggregationSpecs);
    this.countAggregationSpecs = Collections.unmodifiableList(countAggregationSpecs);
    this.timeSpec = timeSpec;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ReadAggregatedDataRequest)) {
      return false;
    }
    ReadAggregatedDataRequest other = (ReadAggregatedDataRequest) obj;
    // List equality compares elements in order, so the same specs in a different order do not
    // compare equal.
    return ReadAggregatedDataRequestEquals.isEqual(
            cumulativeAggregationSpecs, other.cumulativeAggregationSpecs)
        && ReadAggregatedDataRequestEquals.isEqual(
            statisticalAggregationSpecs, other.statisticalAggregationSpecs)
        && ReadAggregatedDataRequestEquals.isEqual(
            countAggregationSpecs, other.countAggregationSpecs)
        && ReadAggregatedDataRequestEquals.isEqual(timeSpec, other.timeSpec);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two consistent.
    return Arrays.hashCode(
        new Object[] {
          cumulativeAggregationSpecs,
          statisticalAggregationSpecs,
          countAggregationSpecs,
          timeSpec
        });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // Ids 1 to 3 carry the cumulative, statistical and count lists, and id 4 carries the time
    // spec; these must match the cases in ReadAggregatedDataRequestCreator.
    SafeParcelWriter.writeTypedList(dest, 1, getCumulativeAggregationSpecs(), false);
    SafeParcelWriter.writeTypedList(dest, 2, getStatisticalAggregationSpecs(), false);
    SafeParcelWriter.writeTypedList(dest, 3, getCountAggregationSpecs(), false);
    SafeParcelWriter.writeParcelable(dest, 4, getTimeSpec(), flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  /**
   * Returns the unmodifiable view, so callers can read the list but not change it.
   */
  public List<CountAggregationSpec> getCountAggregationSpecs() {
    return countAggregationSpecs;
  }

  public List<CumulativeAggregationSpec> getCumulativeAggregationSpecs() {
    return cumulativeAggregationSpecs;
  }

  public List<StatisticalAggregationSpec> getStatisticalAggregationSpecs() {
    return statisticalAggregationSpecs;
  }

  public TimeSpec getTimeSpec() {
    return timeSpec;
  }
}
