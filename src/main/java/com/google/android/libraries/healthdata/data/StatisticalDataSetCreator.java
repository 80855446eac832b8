/*
 * Reads a StatisticalDataSet back from a safe-parcel by scanning field headers until the object's
 * end position is reached. It collects the type name, the epoch-millisecond times, the local
 * date-time strings and the packed data table by field id, then passes them to the package-private
 * StatisticalDataSet constructor. Its field ids 1–6 match the ones
 * StatisticalDataSet.writeToParcel writes.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.libraries.healthdata.internal.DataListParcel;

/** Creator for safe parcelable class StatisticalDataSet. */
public class StatisticalDataSetCreator implements Parcelable.Creator<StatisticalDataSet> {

  public static final int CONTENT_DESCRIPTION = 0;

  /**
   * Creates {@link StatisticalDataSet} from parcel.
   *
   * @param in Incoming parcel.
   */
  @Override
  public StatisticalDataSet createFromParcel(Parcel in) {
    // The returned value is the object's end position in the parcel, which is used as the loop
    // bound.
    int length = SafeParcelReader.validateObjectHeader(in);
    String dataTypeName = null;
    Long startTime = null;
    Long endTime = null;
    String startLocalDateTime = null;
    String endLocalDateTime = null;
    DataListParcel dataList = null;
    // Fields may appear in any order; each case assigns its variable, and a field whose id is
    // never seen stays null.
    while (in.dataPosition() < length) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          dataTypeName = SafeParcelReader.createString(in, header);
          break;
        case 2:
          startTime = SafeParcelReader.readLongObject(in, header);
          break;
        case 3:
          endTime = SafeParcelReader.readLongObject(in, header);
          break;
        case 4:
          startLocalDateTime = SafeParcelReader.createString(in, header);
          break;
        case 5:
          endLocalDateTime = SafeParcelReader.createString(in, header);
          break;
        case 6:
          dataList = SafeParcelReader.createParcelable(in, header, DataListParcel.CREATOR);
          break;
        default:
          // Fields with ids other than 1–6 are skipped by their declared size rather than failing
          // the read.
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, length);
    // Conversion of millis, strings and the table into typed values happens inside the
    // constructor, not here.
    return new StatisticalDataSet(
        dataTypeName, startTime, endTime, startLocalDateTime, endLocalDateTime, dataList);
  }

  @Override
  public StatisticalDataSet[] newArray(int size) {
    return new StatisticalDataSet[size];
  }

}
