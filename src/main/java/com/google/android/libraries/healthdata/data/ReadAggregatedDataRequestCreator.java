/*
 * Turns a parcel written by ReadAggregatedDataRequest.writeToParcel back into a request. It checks
 * the object header and loops over field headers until the object's end. Ids 1 to 3 become typed
 * lists of cumulative, statistical and count specs, each element rebuilt with that spec's CREATOR,
 * and id 4 becomes the TimeSpec. Unknown ids are skipped. The values go to the package-private
 * constructor in the same order as the builder passes them.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creates {@link ReadAggregatedDataRequest} instances from parcels.
 */
public class ReadAggregatedDataRequestCreator
    implements Parcelable.Creator<ReadAggregatedDataRequest> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public ReadAggregatedDataRequest createFromParcel(Parcel source) {
    // These stay null when their ids are absent, and a null list then makes the constructor's
    // unmodifiableList call throw.
    ArrayList cumulativeAggregationSpecs = null;
    ArrayList statisticalAggregationSpecs = null;
    ArrayList countAggregationSpecs = null;
    TimeSpec timeSpec = null;

    // Returns the position where this object's data ends; the loop reads fields until it gets
    // there.
    int end = SafeParcelReader.validateObjectHeader(source);
    while (source.dataPosition() < end) {
      int fieldId = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(fieldId)) {
        case 1:
          cumulativeAggregationSpecs =
              SafeParcelReader.createTypedList(
                  source, fieldId, CumulativeAggregationSpec.CREATOR);
          break;
        case 2:
          statisticalAggregationSpecs =
              SafeParcelReader.createTypedList(
                  source, fieldId, StatisticalAggregationSpec.CREATOR);
          break;
        case 3:
          countAggregationSpecs =
              SafeParcelReader.createTypedList(
                  source, fieldId, CountAggregationSpec.CREATOR);
          break;
        case 4:
          timeSpec = SafeParcelReader.createParcelable(source, fieldId, TimeSpec.CREATOR);
          break;
        default:
          // Skipping lets a parcel that carries ids beyond 1 to 4 still be read.
          SafeParcelReader.skipUnknownField(source, fieldId);
          break;
      }
    }
    // Confirms that reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(source, end);
    return new ReadAggregatedDataRequest(
        cumulativeAggregationSpecs,
        statisticalAggregationSpecs,
        countAggregationSpecs,
        timeSpec);
  }

  @Override
  public ReadAggregatedDataRequest[] newArray(int size) {
    return new ReadAggregatedDataRequest[size];
  }
}
