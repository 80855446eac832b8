/*
 * Rebuilds a StatisticalData from a safe-parcel: it reads the object header, then loops over field
 * headers and dispatches on each field id, and finally hands the collected values to the
 * StatisticalData constructor. Field ids 1–3 carry the type name and epoch-millisecond times, 4–6
 * the minimum, maximum and average AggregatedValues, and 7–8 the local date-time strings.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for safe parcelable class StatisticalData. */
public class StatisticalDataCreator implements Parcelable.Creator<StatisticalData> {

  public static final int CONTENT_DESCRIPTION = 0;

  /**
   * Creates {@link StatisticalData} from parcel.
   *
   * @param in Incoming parcel.
   */
  @Override
  public StatisticalData createFromParcel(Parcel in) {
    // validateObjectHeader returns the parcel position where this object ends, so the loop below
    // compares an absolute data position against it rather than a byte count.
    int length = SafeParcelReader.validateObjectHeader(in);
    // Every field starts as null and stays null if its id never appears in the parcel, so absent
    // fields reach the constructor as null.
    String dataTypeName = null;
    Long startTime = null;
    Long endTime = null;
    String startLocalDateTime = null;
    String endLocalDateTime = null;
    AggregatedValue minimum = null;
    AggregatedValue maximum = null;
    AggregatedValue average = null;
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
          minimum = SafeParcelReader.createParcelable(in, header, AggregatedValue.CREATOR);
          break;
        case 5:
          maximum = SafeParcelReader.createParcelable(in, header, AggregatedValue.CREATOR);
          break;
        case 6:
          average = SafeParcelReader.createParcelable(in, header, AggregatedValue.CREATOR);
          break;
        case 7:
          startLocalDateTime = SafeParcelReader.createString(in, header);
          break;
        case 8:
          endLocalDateTime = SafeParcelReader.createString(in, header);
          break;
        default:
          // Ids outside 1–8 are stepped over by their header-declared size, so a parcel carrying
          // extra fields can still be read.
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // Confirms that reading consumed exactly the object's bytes before the values are used.
    SafeParcelReader.ensureAtEnd(in, length);
    // The constructor takes the local date-time strings before the three aggregated values, which
    // is a different order from their field ids 7–8 versus 4–6.
    return new StatisticalData(
        dataTypeName,
        startTime,
        endTime,
        startLocalDateTime,
        endLocalDateTime,
        minimum,
        maximum,
        average);
  }

  @Override
  public StatisticalData[] newArray(int size) {
    return new StatisticalData[size];
  }

}
