/*
 * Rebuilds a ReadAggregatedDataResponse from a parcel by reading SafeParcel fields up to the end
 * offset returned by validateObjectHeader. It maps ids 1, 2 and 3 to the cumulative, statistical
 * and count lists that writeToParcel wrote.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public class ReadAggregatedDataResponseCreator
    implements Parcelable.Creator<ReadAggregatedDataResponse> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public ReadAggregatedDataResponse createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    // A field absent from the parcel leaves its list null, and the constructor's unmodifiableList
    // call then throws NullPointerException, so all three fields must be present.
    List<CumulativeData> cumulativeDataList = null;
    List<StatisticalData> statisticalDataList = null;
    List<CountData> countDataList = null;
    while (in.dataPosition() < end) {
      int field = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(field)) {
        case 1:
          cumulativeDataList =
              SafeParcelReader.createTypedList(in, field, CumulativeData.CREATOR);
          break;
        case 2:
          statisticalDataList =
              SafeParcelReader.createTypedList(in, field, StatisticalData.CREATOR);
          break;
        case 3:
          countDataList =
              SafeParcelReader.createTypedList(in, field, CountData.CREATOR);
          break;
        // Unknown ids are skipped by their recorded length, so a parcel carrying extra fields
        // still reads.
        default:
          SafeParcelReader.skipUnknownField(in, field);
      }
    }
    // Checks that reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(in, end);
    return new ReadAggregatedDataResponse(
        cumulativeDataList, statisticalDataList, countDataList);
  }

  @Override
  public ReadAggregatedDataResponse[] newArray(int size) {
    return new ReadAggregatedDataResponse[size];
  }
}
