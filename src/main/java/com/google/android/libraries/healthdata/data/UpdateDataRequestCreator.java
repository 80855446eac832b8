/*
 * Rebuilds an UpdateDataRequest from a safe parcel, reading typed lists of sample, interval and
 * series data under ids 1, 2 and 3 with each element type's CREATOR. Other ids are skipped.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class UpdateDataRequestCreator implements Parcelable.Creator<UpdateDataRequest> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public UpdateDataRequest createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    // A list whose id never appears stays null. The constructor wraps each list with
    // Collections.unmodifiableList, which throws on null, so all three ids must be present.
    ArrayList<SampleData> sampleDataList = null;
    ArrayList<IntervalData> intervalDataList = null;
    ArrayList<SeriesData> seriesDataList = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          sampleDataList = SafeParcelReader.createTypedList(in, header, SampleData.CREATOR);
          break;
        case 2:
          intervalDataList = SafeParcelReader.createTypedList(in, header, IntervalData.CREATOR);
          break;
        case 3:
          seriesDataList = SafeParcelReader.createTypedList(in, header, SeriesData.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Throws when the read position does not land exactly on the end offset.
    SafeParcelReader.ensureAtEnd(in, end);
    return new UpdateDataRequest(
        sampleDataList,
        intervalDataList,
        seriesDataList);
  }

  @Override
  public UpdateDataRequest[] newArray(int size) {
    return new UpdateDataRequest[size];
  }
}
