/*
 * Reads a ReadIntervalDataRequest back from a parcel. It validates the object header to find the
 * end position, reads field 1 as the type name and field 2 as the uid, and skips any other id.
 * When the end is reached it calls ensureAtEnd and then the String constructor, which resolves the
 * name into a type.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ReadIntervalDataRequestCreator implements Parcelable.Creator<ReadIntervalDataRequest> {
   public static final int CONTENT_DESCRIPTION = 0;


   @Override
   public ReadIntervalDataRequest createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field missing from the parcel leaves its value null; a null typeName goes to
      // IntervalDataTypes.fromName as is.
      String typeName = null;
      String uid = null;

      while(true) {
         int position = parcel.dataPosition();
         if(position >= end) {
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ReadIntervalDataRequest(typeName, uid);
         }

         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            typeName = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            uid = SafeParcelReader.createString(parcel, header);
            break;
         // Skips unknown ids by their recorded length, so extra fields do not stop the read.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
   }

   @Override
   public ReadIntervalDataRequest[] newArray(int size) {
      return new ReadIntervalDataRequest[size];
   }
}
