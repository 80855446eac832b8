/*
 * Turns a parcel written by IntervalReadSpec.writeToParcel back into a spec. It checks the object
 * header, reads field headers until the object's end and stores each value by its id, skipping ids
 * it does not know. It then builds the spec through the name-taking constructor. Any field that is
 * absent keeps its default.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link IntervalReadSpec} instances from parcels.
 */
public class IntervalReadSpecCreator implements Parcelable.Creator<IntervalReadSpec> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public IntervalReadSpec createFromParcel(Parcel source) {
    // These defaults apply to fields absent from the parcel: null for the strings and the origin,
    // 0 for the ints.
    String dataType = null;
    int limit = 0;
    int pageSize = 0;
    String pageToken = null;
    DataOrigin dataOrigin = null;
    int ordering = 0;

    // Returns the parcel position where this object's data ends, which bounds the loop below.
    int end = SafeParcelReader.validateObjectHeader(source);
    while (source.dataPosition() < end) {
      int fieldId = SafeParcelReader.readHeader(source);
      // The header holds both the field id and the field size, and getFieldId extracts the id.
      switch (SafeParcelReader.getFieldId(fieldId)) {
        case 1:
          dataType = SafeParcelReader.createString(source, fieldId);
          break;
        case 2:
          limit = SafeParcelReader.readInt(source, fieldId);
          break;
        case 3:
          pageSize = SafeParcelReader.readInt(source, fieldId);
          break;
        case 4:
          pageToken = SafeParcelReader.createString(source, fieldId);
          break;
        case 5:
          dataOrigin = SafeParcelReader.createParcelable(source, fieldId, DataOrigin.CREATOR);
          break;
        case 6:
          ordering = SafeParcelReader.readInt(source, fieldId);
          break;
        default:
          // Skipping lets a parcel that carries ids other than 1 to 6 still be read.
          SafeParcelReader.skipUnknownField(source, fieldId);
          break;
      }
    }
    // Confirms that reading stopped exactly at the object's end before the spec is built.
    SafeParcelReader.ensureAtEnd(source, end);

    return new IntervalReadSpec(
        dataType,
        limit,
        pageSize,
        pageToken,
        dataOrigin,
        ordering);
  }

  @Override
  public IntervalReadSpec[] newArray(int size) {
    return new IntervalReadSpec[size];
  }
}
