/*
 * Rebuilds a ReadAssociatedDataRequest from a safe-parcel. Field 1 is the source data UID, field 2
 * its data type, and fields 3 to 8 are name lists, which the constructor takes in the order
 * interval, sample, cumulative, statistical, count, series. Unknown field ids are skipped.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** Reads fields 1 to 8 written by ReadAssociatedDataRequest.writeToParcel; a missing list is empty. */
public class ReadAssociatedDataRequestCreator implements Parcelable.Creator<ReadAssociatedDataRequest> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public ReadAssociatedDataRequest createFromParcel(final Parcel parcel) {
    // The two strings stay null when their fields are absent, while each list starts empty, so a
    // list field the parcel leaves out reaches the constructor as an empty list rather than null.
    String sourceDataUid = null;
    String sourceDataType = null;
    List<String> intervalNames = new ArrayList<>();
    List<String> sampleNames = new ArrayList<>();
    List<String> cumulativeNames = new ArrayList<>();
    List<String> statisticalNames = new ArrayList<>();
    List<String> countNames = new ArrayList<>();
    List<String> seriesNames = new ArrayList<>();
    final int size = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < size) {
      final int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          sourceDataUid = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          sourceDataType = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          // A present list field replaces the empty default; for example, a parcel holding only
          // fields 1 and 3 gives a UID, a null type, the interval names read here and five empty
          // lists.
          intervalNames = SafeParcelReader.createStringList(parcel, header);
          break;
        case 4:
          sampleNames = SafeParcelReader.createStringList(parcel, header);
          break;
        case 5:
          cumulativeNames = SafeParcelReader.createStringList(parcel, header);
          break;
        case 6:
          statisticalNames = SafeParcelReader.createStringList(parcel, header);
          break;
        case 7:
          countNames = SafeParcelReader.createStringList(parcel, header);
          break;
        case 8:
          seriesNames = SafeParcelReader.createStringList(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, size);
    return new ReadAssociatedDataRequest(
        sourceDataUid,
        sourceDataType,
        intervalNames,
        sampleNames,
        cumulativeNames,
        statisticalNames,
        countNames,
        seriesNames);
  }

  @Override
  public ReadAssociatedDataRequest[] newArray(final int size) {
    return new ReadAssociatedDataRequest[size];
  }
}
