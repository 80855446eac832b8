/*
 * Holds the result of an aggregated read as three read-only lists: cumulative, statistical and
 * count results. The lists are filled either through Builder or by
 * ReadAggregatedDataResponseCreator when unparcelled. Builder gathers items per kind with zzcj.zze
 * and passes the results of zzg to the package-private constructor, which wraps each list in an
 * unmodifiable view. writeToParcel writes the lists as SafeParcel fields 1, 2 and 3, the ids the
 * creator's switch reads back, so the writer and the creator must change together. equals and
 * hashCode work on the same three lists.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzcj;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Response for an aggregated read.
 */
public final class ReadAggregatedDataResponse extends AbstractSafeParcelable {
  private final List<CumulativeData> cumulativeDataList;

  private final List<StatisticalData> statisticalDataList;

  private final List<CountData> countDataList;

  /**
   * Each list is wrapped as a read-only view rather than copied, so the getters expose it without
   * allowing changes through them; Collections.unmodifiableList throws NullPointerException on
   * null, so every argument must be non-null.
   */
  ReadAggregatedDataResponse(
      List<CumulativeData> cumulativeDataList,
      List<StatisticalData> statisticalDataList,
      List<CountData> countDataList) {
    this.cumulativeDataList = Collections.unmodifiableList(cumulativeDataList);
    this.statisticalDataList = Collections.unmodifiableList(statisticalDataList);
    this.countDataList = Collections.unmodifiableList(countDataList);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReadAggregatedDataResponse)) {
      return false;
    }
    ReadAggregatedDataResponse that = (ReadAggregatedDataResponse) other;
    // Compares cumulative, then statistical, then count lists, stopping at the first mismatch;
    // lists compare element by element, so the same items in a different order make the responses
    // unequal.
    return ReadAggregatedDataResponseEquality.valuesEqual(
            this.cumulativeDataList, that.cumulativeDataList)
        && ReadAggregatedDataResponseEquality.valuesEqual(
            this.statisticalDataList, that.statisticalDataList)
        && ReadAggregatedDataResponseEquality.valuesEqual(
            this.countDataList, that.countDataList);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three lists that equals compares, so equal responses always get equal
    // hash codes.
    return Arrays.hashCode(new Object[] {
        cumulativeDataList, statisticalDataList, countDataList});
  }

  @Override
  public String toString() {
    // Every item is followed by ", ", the last one included: two cumulative items a and b print as
    // "CumulativeData: [a, b, ]", and an empty list prints as "[]", each kind on its own line
    // after the class name.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(getClass().getSimpleName());

    stringBuilder.append("\nCumulativeData: [");
    cumulativeDataList.stream().forEach(data -> stringBuilder.append(data).append(", "));

    stringBuilder.append("]\nStatisticalData: [");
    statisticalDataList.stream().forEach(data -> stringBuilder.append(data).append(", "));

    stringBuilder.append("]\nCountData: [");
    countDataList.stream().forEach(data -> stringBuilder.append(data).append(", "));
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The token from beginObjectHeader must be handed to finishObjectHeader after the last field
    // is written so the object's size is filled in; the ids 1 to 3 must match the cases in
    // ReadAggregatedDataResponseCreator.createFromParcel.
    int token = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeTypedList(out, 1, this.getCumulativeDataList(), false);
    SafeParcelWriter.writeTypedList(out, 2, this.getStatisticalDataList(), false);
    SafeParcelWriter.writeTypedList(out, 3, this.getCountDataList(), false);
    SafeParcelWriter.finishObjectHeader(out, token);
  }

  /**
   * Parcel readers find the creator through this static CREATOR field, as Parcelable requires.
   */
  public static final Parcelable.Creator<ReadAggregatedDataResponse> CREATOR =
      new ReadAggregatedDataResponseCreator();

  public static Builder builder() {
    return new Builder();
  }

  public List<CountData> getCountDataList() {
    return countDataList;
  }

  public List<CumulativeData> getCumulativeDataList() {
    return cumulativeDataList;
  }

  public List<StatisticalData> getStatisticalDataList() {
    return statisticalDataList;
  }

  /**
   * Each add method appends one item to its kind's zzcj and returns this for chaining; build needs
   * no prior add calls.
   */
  public static final class Builder {
    private final zzcj cumulativeDataItems = new zzcj<CumulativeData>();
    private final zzcj statisticalDataItems = new zzcj<StatisticalData>();
    private final zzcj countDataItems = new zzcj<CountData>();

    public Builder addCountData(CountData countData) {
      countDataItems.zze(countData);
      return this;
    }

    public Builder addCumulativeData(CumulativeData cumulativeData) {
      cumulativeDataItems.zze(cumulativeData);
      return this;
    }

    public Builder addStatisticalData(StatisticalData statisticalData) {
      statisticalDataItems.zze(statisticalData);
      return this;
    }

    /**
     * Passes the gathered lists in cumulative, statistical, count order, which is the
     * constructor's parameter order.
     */
    public ReadAggregatedDataResponse build() {
      return new ReadAggregatedDataResponse(
          cumulativeDataItems.zzg(),
          statisticalDataItems.zzg(),
          countDataItems.zzg());
    }
  }
}
