/*
 * Rebuilds a ReadGroupAggregatedDataResponse from a parcel written by its writeToParcel. It
 * validates the object header to find the end position, then reads field headers one at a time.
 * Ids 1, 2 and 3 become cumulative, statistical and count lists through each element type's
 * creator, and other ids are skipped. When the position reaches the end, ensureAtEnd checks the
 * object was consumed exactly before the constructor runs.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class ReadGroupAggregatedDataResponseCreator implements Parcelable.Creator<ReadGroupAggregatedDataResponse> {
   public static final int CONTENT_DESCRIPTION = 0;


   @Override
   public ReadGroupAggregatedDataResponse createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // The lists stay null unless their field appears, so fields 1, 2 and 3 all have to be
      // present for the constructor to get lists.
      ArrayList cumulativeDataSets = null;
      ArrayList statisticalDataSets = null;
      ArrayList countDataSets = null;

      while(true) {
         int position = parcel.dataPosition();
         // The loop ends only when the position reaches the length recorded in the object header.
         if(position >= end) {
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ReadGroupAggregatedDataResponse(cumulativeDataSets, statisticalDataSets, countDataSets);
         }

         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            Parcelable.Creator<CumulativeDataSet> cumulativeCreator = CumulativeDataSet.CREATOR;
            cumulativeDataSets = SafeParcelReader.createTypedList(parcel, header, cumulativeCreator);
            break;
         case 2:
            Parcelable.Creator<StatisticalDataSet> statisticalCreator = StatisticalDataSet.CREATOR;
            statisticalDataSets = SafeParcelReader.createTypedList(parcel, header, statisticalCreator);
            break;
         case 3:
            Parcelable.Creator<CountDataSet> countCreator = CountDataSet.CREATOR;
            countDataSets = SafeParcelReader.createTypedList(parcel, header, countCreator);
            break;
         // Skipping unknown ids by their recorded length lets a parcel with extra fields still be
         // read.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
   }

   @Override
   public ReadGroupAggregatedDataResponse[] newArray(int size) {
      return new ReadGroupAggregatedDataResponse[size];
   }
}
