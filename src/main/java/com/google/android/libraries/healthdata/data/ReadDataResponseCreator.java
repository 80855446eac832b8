/*
 * Rebuilds a ReadDataResponse from a parcel written by its writeToParcel. It first validates the
 * object header to learn where the object ends. It then loops over field headers, reading ids 1, 2
 * and 3 into typed lists with each element type's creator and skipping any other id. Finally it
 * checks that the read position lands exactly on the end before calling the constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class ReadDataResponseCreator implements Parcelable.Creator<ReadDataResponse> {
   public static final int CONTENT_DESCRIPTION = 0;


   @Override
   public ReadDataResponse createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // All three lists start null, so the parcel has to carry fields 1, 2 and 3 for the
      // constructor to receive real lists.
      ArrayList sampleDataSets = null;
      ArrayList intervalDataSets = null;
      ArrayList seriesDataSets = null;

      while(true) {
         int position = parcel.dataPosition();
         // Reaching the end position means every field has been consumed; ensureAtEnd confirms the
         // position matches the length from the header.
         if(position >= end) {
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ReadDataResponse(sampleDataSets, intervalDataSets, seriesDataSets);
         }

         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            Parcelable.Creator<SampleDataSet> sampleCreator = SampleDataSet.CREATOR;
            sampleDataSets = SafeParcelReader.createTypedList(parcel, header, sampleCreator);
            break;
         case 2:
            Parcelable.Creator<IntervalDataSet> intervalCreator = IntervalDataSet.CREATOR;
            intervalDataSets = SafeParcelReader.createTypedList(parcel, header, intervalCreator);
            break;
         case 3:
            Parcelable.Creator<SeriesDataSet> seriesCreator = SeriesDataSet.CREATOR;
            seriesDataSets = SafeParcelReader.createTypedList(parcel, header, seriesCreator);
            break;
         // Unknown ids are skipped by their recorded length, so a parcel with extra fields still
         // reads the known ones.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
   }

   @Override
   public ReadDataResponse[] newArray(int size) {
      return new ReadDataResponse[size];
   }
}
