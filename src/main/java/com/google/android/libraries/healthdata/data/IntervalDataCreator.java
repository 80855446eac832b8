/*
 * Rebuilds an IntervalData from the safe-parcel layout that IntervalData.writeToParcel produces.
 * Each field is read by its numeric id into a local variable, and all of them are handed to the
 * package-private raw-value constructor, which turns the name, epoch millis, offset seconds and
 * bundles into typed values. Fields may arrive in any order, and ids this reader does not know are
 * skipped.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class IntervalDataCreator implements Parcelable.Creator<IntervalData> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public IntervalData createFromParcel(Parcel parcel) {
    // Every local starts as null, so an id missing from the parcel leaves its value null. For
    // example, a record written without a zone offset keeps zoneOffsetTotalSeconds null, and the
    // constructor turns that into a null offset.
    String dataType = null;
    String uid = null;
    DataOrigin dataOrigin = null;
    Integer zoneOffsetTotalSeconds = null;
    Long updateTime = null;
    Long startTime = null;
    Long endTime = null;
    Bundle longValues = null;
    Bundle doubleValues = null;
    Bundle enumValues = null;
    Bundle stringValues = null;
    // The returned end position bounds the loop, so reading stops at the end of this object's own
    // data.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          dataType = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          uid = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          dataOrigin = SafeParcelReader.createParcelable(parcel, header, DataOrigin.CREATOR);
          break;
        case 4:
          updateTime = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 5:
          startTime = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 6:
          endTime = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 7:
          longValues = SafeParcelReader.createBundle(parcel, header);
          break;
        case 8:
          doubleValues = SafeParcelReader.createBundle(parcel, header);
          break;
        case 9:
          enumValues = SafeParcelReader.createBundle(parcel, header);
          break;
        case 10:
          stringValues = SafeParcelReader.createBundle(parcel, header);
          break;
        case 11:
          zoneOffsetTotalSeconds = SafeParcelReader.readIntegerObject(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The field ids above mirror IntervalData.writeToParcel, so a new field needs both a write
    // there and a case here.
    return new IntervalData(
        dataType,
        uid,
        dataOrigin,
        zoneOffsetTotalSeconds,
        updateTime,
        startTime,
        endTime,
        longValues,
        doubleValues,
        enumValues,
        stringValues);
  }

  @Override
  public IntervalData[] newArray(int size) {
    return new IntervalData[size];
  }
}
