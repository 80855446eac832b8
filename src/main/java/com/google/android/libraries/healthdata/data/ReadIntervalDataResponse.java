/*
 * Wraps a single IntervalData as the result of an interval read and parcels it as a SafeParcelable
 * under field 1. The static with method builds directly from any value. Builder.build first passes
 * whether data was set, with the message "Data must be set.", to zzby.zzk, and then constructs.
 * equals and hashCode rest only on the wrapped data; a null value hashes to 0 through
 * Objects.hashCode.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Objects;

public final class ReadIntervalDataResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ReadIntervalDataResponse> CREATOR = new ReadIntervalDataResponseCreator();


   private final IntervalData data;


   ReadIntervalDataResponse(IntervalData data) {
      this.data = data;
   }

   /**
    * Builds without the Builder's check on whether data is set.
    */
   public static ReadIntervalDataResponse with(IntervalData data) {
      return new ReadIntervalDataResponse(data);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof ReadIntervalDataResponse) {
         ReadIntervalDataResponse response = (ReadIntervalDataResponse)other;
         // Two responses are equal when their wrapped data are equal under the null-safe helper.
         return ReadIntervalDataResponseEquality.equal(this.data, response.data);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(this.data);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      IntervalData intervalData = this.getData();
      // flags is passed through, so the nested IntervalData is written with the same flags as the
      // outer call.
      SafeParcelWriter.writeParcelable(parcel, 1, intervalData, flags, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   public static ReadIntervalDataResponse.Builder builder() {
      return new ReadIntervalDataResponse.Builder();
   }

   public IntervalData getData() {
      return this.data;
   }

   public static final class Builder {

      /**
       * Stays null until setData is called; build checks it before constructing.
       */
      private IntervalData data;


      public ReadIntervalDataResponse build() {
         boolean hasData;
         if(this.data != null) {
            hasData = true;
         } else {
            hasData = false;
         }

         // hasData is true only when setData was given a non-null value, and it goes to zzby.zzk
         // together with the message.
         zzby.zzk(hasData, "Data must be set.");
         IntervalData intervalData = this.data;
         return new ReadIntervalDataResponse(intervalData);
      }

      public ReadIntervalDataResponse.Builder setData(IntervalData data) {
         this.data = data;
         return this;
      }
   }
}
