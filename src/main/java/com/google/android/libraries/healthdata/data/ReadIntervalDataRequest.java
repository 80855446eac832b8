/*
 * Describes a read of interval data identified by an IntervalDataType and a uid, and carries it as
 * a SafeParcelable. Both create and the Builder go through the private constructor that takes a
 * type object. The parcel, though, stores only the type's name at field 1 and the uid at field 2.
 * ReadIntervalDataRequestCreator reads those back, and the String constructor turns the name into
 * a type with IntervalDataTypes.fromName. equals and hashCode use the same two values.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class ReadIntervalDataRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ReadIntervalDataRequest> CREATOR = new ReadIntervalDataRequestCreator();


   private final IntervalDataType dataType;
   private final String uid;


   private ReadIntervalDataRequest(IntervalDataType dataType, String uid) {
      this.dataType = dataType;
      this.uid = uid;
   }

   public static ReadIntervalDataRequest create(IntervalDataType type, String uid) {
      ReadIntervalDataRequest request = new ReadIntervalDataRequest(type, uid);
      return request;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReadIntervalDataRequest)) {
         return false;
      } else {
         ReadIntervalDataRequest request = (ReadIntervalDataRequest)other;
         // The type is compared first, and the uid is compared only when the types are equal.
         IntervalDataType ownType = this.dataType;
         IntervalDataType otherType = request.dataType;
         if(ReadIntervalDataRequestEquality.equal(ownType, otherType)) {
            String ownUid = this.uid;
            String otherUid = request.uid;
            if(ReadIntervalDataRequestEquality.equal(ownUid, otherUid)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same type and uid that equals compares.
      Object[] values = new Object[]{this.dataType, this.uid};
      return Arrays.hashCode(values);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      // getName is called on dataType without a check, so dataType must be non-null when writing.
      // Only the name crosses the parcel, not the type object.
      String typeName = this.dataType.getName();
      SafeParcelWriter.writeString(parcel, 1, typeName, false);
      String requestUid = this.getUid();
      SafeParcelWriter.writeString(parcel, 2, requestUid, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   /**
    * Called by the creator. The type is looked up from the name written at field 1, so a round
    * trip only restores the request if IntervalDataTypes.fromName maps that name back to a type.
    */
   ReadIntervalDataRequest(String typeName, String uid) {
      IntervalDataType type = IntervalDataTypes.fromName(typeName);
      this.dataType = type;
      this.uid = uid;
   }

   public static ReadIntervalDataRequest.Builder builder() {
      return new ReadIntervalDataRequest.Builder();
   }

   public IntervalDataType getDataType() {
      return this.dataType;
   }

   public String getUid() {
      return this.uid;
   }

   /**
    * The dataType and uid fields that getBuiltInstance reads come from zzd. getThis returns this
    * as the concrete builder type.
    */
   public static final class Builder extends zzd<ReadIntervalDataRequest.Builder, IntervalDataType, ReadIntervalDataRequest> {

      protected ReadIntervalDataRequest.Builder getThis() {
         return this;
      }

      @Override
      protected ReadIntervalDataRequest getBuiltInstance() {
         IntervalDataType type = this.dataType;
         String requestUid = this.uid;
         return ReadIntervalDataRequest.create(type, requestUid);
      }
   }
}
