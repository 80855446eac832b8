/*
 * Holds the result of a data read as three read-only lists of sample, interval and series data
 * sets, and carries it between processes as a SafeParcelable. The Builder collects sets into three
 * zzcj accumulators, and build() turns each one into a List for the package-private constructor,
 * which wraps all three read-only. ReadDataResponseCreator makes the same constructor call from a
 * parcel. writeToParcel stores the lists under field ids 1, 2 and 3, and the creator must read
 * those ids back into the same slots. equals and hashCode both work over the three lists, so two
 * responses match when their lists match in element and order.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzcj;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class ReadDataResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ReadDataResponse> CREATOR = new ReadDataResponseCreator();


   private final List sampleDataSets;
   private final List intervalDataSets;
   private final List seriesDataSets;


   /**
    * Each list is wrapped as a read-only view, not copied, so later changes to the caller's list
    * still show through the getters. None of the three may be null, because
    * Collections.unmodifiableList rejects null.
    */
   ReadDataResponse(List sampleDataSets, List intervalDataSets, List seriesDataSets) {
      this.sampleDataSets = Collections.unmodifiableList(sampleDataSets);
      this.intervalDataSets = Collections.unmodifiableList(intervalDataSets);
      this.seriesDataSets = Collections.unmodifiableList(seriesDataSets);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReadDataResponse)) {
         return false;
      } else {
         ReadDataResponse response = (ReadDataResponse)other;
         // Compares the lists pairwise through the null-safe helper. An unmodifiable list
         // delegates equals to the list it wraps, so both the elements and their order count.
         return ReadDataResponseEquality.equal(this.sampleDataSets, response.sampleDataSets) && ReadDataResponseEquality.equal(this.intervalDataSets, response.intervalDataSets) && ReadDataResponseEquality.equal(this.seriesDataSets, response.seriesDataSets);
      }
   }

   @Override
   public int hashCode() {
      // Hashes exactly the three lists that equals compares, so equal responses get equal hashes.
      Object[] values = new Object[]{this.sampleDataSets, this.intervalDataSets, this.seriesDataSets};
      return Arrays.hashCode(values);
   }

   @Override
   public String toString() {
      // Builds one bracketed section per list, with each element followed by a comma and a space.
      // For example, one sample set s and no other sets gives the class name, then a newline and
      // SampleDataSets: [s, ], a newline and IntervalDataSets: [], and a newline and
      // SeriesDataSets: [].
      StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
      builder.append("\nSampleDataSets: [");
      this.sampleDataSets.stream().forEach(new ReadDataResponse.SampleDataSetAppender(builder));
      // Each later header starts with the closing bracket of the section before it; the final
      // append closes the last section.
      String intervalHeader = "]\nIntervalDataSets: [";
      builder.append(intervalHeader);
      this.intervalDataSets.stream().forEach(new ReadDataResponse.IntervalDataSetAppender(builder));
      String seriesHeader = "]\nSeriesDataSets: [";
      builder.append(seriesHeader);
      this.seriesDataSets.stream().forEach(new ReadDataResponse.SeriesDataSetAppender(builder));
      return builder.append("]").toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // beginObjectHeader returns the header position, and finishObjectHeader completes that
      // header once the fields are written, so every field write has to sit between the two calls.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      List samples = this.getSampleDataSets();
      // Field ids 1, 2 and 3 are the contract with ReadDataResponseCreator. If an id changes here
      // without the matching case there, the list lands in the wrong slot or is skipped as
      // unknown.
      SafeParcelWriter.writeTypedList(parcel, 1, samples, false);
      List intervals = this.getIntervalDataSets();
      SafeParcelWriter.writeTypedList(parcel, 2, intervals, false);
      List series = this.getSeriesDataSets();
      SafeParcelWriter.writeTypedList(parcel, 3, series, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   public static ReadDataResponse.Builder builder() {
      return new ReadDataResponse.Builder();
   }

   public List<IntervalDataSet> getIntervalDataSets() {
      return this.intervalDataSets;
   }

   public List<SampleDataSet> getSampleDataSets() {
      return this.sampleDataSets;
   }

   public List<SeriesDataSet> getSeriesDataSets() {
      return this.seriesDataSets;
   }

   /**
    * Each add method appends to its own zzcj and returns this, so calls can chain. Because the
    * three kinds are kept apart, a set added as one kind never appears in another kind's list.
    */
   public static final class Builder {

      private final zzcj sampleDataSets;
      private final zzcj intervalDataSets;
      private final zzcj seriesDataSets;


      public Builder() {
         zzcj samples = new zzcj();
         this.sampleDataSets = samples;
         zzcj intervals = new zzcj();
         this.intervalDataSets = intervals;
         zzcj series = new zzcj();
         this.seriesDataSets = series;
      }

      public ReadDataResponse.Builder addIntervalDataSet(IntervalDataSet set) {
         this.intervalDataSets.zze(set);
         return this;
      }

      public ReadDataResponse.Builder addSampleDataSet(SampleDataSet set) {
         this.sampleDataSets.zze(set);
         return this;
      }

      public ReadDataResponse.Builder addSeriesDataSet(SeriesDataSet set) {
         this.seriesDataSets.zze(set);
         return this;
      }

      /**
       * Converts the three accumulators with zzg and passes the results to the constructor, which
       * wraps them as read-only lists.
       */
      public ReadDataResponse build() {
         zzcj samples = this.sampleDataSets;
         List sampleList = samples.zzg();
         zzcj intervals = this.intervalDataSets;
         List intervalList = intervals.zzg();
         zzcj series = this.seriesDataSets;
         List seriesList = series.zzg();
         return new ReadDataResponse(sampleList, intervalList, seriesList);
      }
   }

   /**
    * Used by toString to append one sample set and a trailing comma and space to the shared
    * builder. The cast throws ClassCastException if the list holds any other type.
    */
   static final class SampleDataSetAppender implements Consumer {

      private final StringBuilder builder;


      SampleDataSetAppender(StringBuilder builder) {
         this.builder = builder;
      }

      @Override
      public void accept(Object item) {
         StringBuilder target = this.builder;
         SampleDataSet set = (SampleDataSet)item;
         Parcelable.Creator creator = ReadDataResponse.CREATOR;
         target.append(set).append(", ");
      }
   }

   /**
    * Same job as SampleDataSetAppender, for the interval section; it casts each element to
    * IntervalDataSet.
    */
   static final class IntervalDataSetAppender implements Consumer {

      private final StringBuilder builder;


      IntervalDataSetAppender(StringBuilder builder) {
         this.builder = builder;
      }

      @Override
      public void accept(Object item) {
         StringBuilder target = this.builder;
         IntervalDataSet set = (IntervalDataSet)item;
         Parcelable.Creator creator = ReadDataResponse.CREATOR;
         target.append(set).append(", ");
      }
   }

   /**
    * Same job as SampleDataSetAppender, for the series section; it casts each element to
    * SeriesDataSet.
    */
   static final class SeriesDataSetAppender implements Consumer {

      private final StringBuilder builder;


      SeriesDataSetAppender(StringBuilder builder) {
         this.builder = builder;
      }

      @Override
      public void accept(Object item) {
         StringBuilder target = this.builder;
         SeriesDataSet set = (SeriesDataSet)item;
         Parcelable.Creator creator = ReadDataResponse.CREATOR;
         target.append(set).append(", ");
      }
   }
}
