/*
 * Holds the result of a grouped aggregate read as three read-only lists of cumulative, statistical
 * and count data sets, and carries it between processes as a SafeParcelable. The Builder gathers
 * sets into three zzcj accumulators, and build() converts them to Lists for the package-private
 * constructor, which wraps each one read-only. ReadGroupAggregatedDataResponseCreator makes the
 * same constructor call from field ids 1, 2 and 3, which writeToParcel uses for cumulative,
 * statistical and count lists in that order. equals and hashCode both use the three lists, so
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

public class ReadGroupAggregatedDataResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ReadGroupAggregatedDataResponse> CREATOR = new ReadGroupAggregatedDataResponseCreator();


   private final List cumulativeDataSets;
   private final List statisticalDataSets;
   private final List countDataSets;


   /**
    * The lists are wrapped as read-only views, not copied, so later changes to the caller's lists
    * still show through the getters. Each must be non-null, because Collections.unmodifiableList
    * rejects null.
    */
   ReadGroupAggregatedDataResponse(List cumulativeDataSets, List statisticalDataSets, List countDataSets) {
      this.cumulativeDataSets = Collections.unmodifiableList(cumulativeDataSets);
      this.statisticalDataSets = Collections.unmodifiableList(statisticalDataSets);
      this.countDataSets = Collections.unmodifiableList(countDataSets);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReadGroupAggregatedDataResponse)) {
         return false;
      } else {
         ReadGroupAggregatedDataResponse response = (ReadGroupAggregatedDataResponse)other;
         // Compares cumulative, statistical and count lists in turn through the null-safe helper,
         // stopping at the first mismatch. The wrapped lists delegate equals, so element order
         // matters.
         return ReadGroupAggregatedDataResponseEquality.equal(this.cumulativeDataSets, response.cumulativeDataSets) && ReadGroupAggregatedDataResponseEquality.equal(this.statisticalDataSets, response.statisticalDataSets) && ReadGroupAggregatedDataResponseEquality.equal(this.countDataSets, response.countDataSets);
      }
   }

   @Override
   public int hashCode() {
      // Uses the same three lists as equals, keeping hashCode consistent with it.
      Object[] values = new Object[]{this.cumulativeDataSets, this.statisticalDataSets, this.countDataSets};
      return Arrays.hashCode(values);
   }

   @Override
   public String toString() {
      // Writes each section with every element followed by a comma and a space. For example, two
      // count sets a and b, with the other lists empty, end with CountDataSets: [a, b, ] after two
      // empty sections.
      StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
      builder.append("\nCumulativeDataSets: [");
      this.cumulativeDataSets.stream().forEach(new ReadGroupAggregatedDataResponse.CumulativeDataSetAppender(builder));
      // The header opens with the bracket that closes the cumulative section; the count header
      // does the same for the statistical section.
      String statisticalHeader = "]\nStatisticalDataSets: [";
      builder.append(statisticalHeader);
      this.statisticalDataSets.stream().forEach(new ReadGroupAggregatedDataResponse.StatisticalDataSetAppender(builder));
      String countHeader = "]\nCountDataSets: [";
      builder.append(countHeader);
      this.countDataSets.stream().forEach(new ReadGroupAggregatedDataResponse.CountDataSetAppender(builder));
      return builder.append("]").toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // All field writes must stay between beginObjectHeader and finishObjectHeader, which
      // completes the header recorded at headerPosition.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      List cumulative = this.getCumulativeDataSets();
      // Ids 1, 2 and 3 must match the cases in ReadGroupAggregatedDataResponseCreator. A mismatch
      // puts a list into the wrong slot or gets it skipped as an unknown field.
      SafeParcelWriter.writeTypedList(parcel, 1, cumulative, false);
      List statistical = this.getStatisticalDataSets();
      SafeParcelWriter.writeTypedList(parcel, 2, statistical, false);
      List counts = this.getCountDataSets();
      SafeParcelWriter.writeTypedList(parcel, 3, counts, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   public static ReadGroupAggregatedDataResponse.Builder builder() {
      return new ReadGroupAggregatedDataResponse.Builder();
   }

   public List<CountDataSet> getCountDataSets() {
      return this.countDataSets;
   }

   public List<CumulativeDataSet> getCumulativeDataSets() {
      return this.cumulativeDataSets;
   }

   public List<StatisticalDataSet> getStatisticalDataSets() {
      return this.statisticalDataSets;
   }

   /**
    * Keeps one zzcj per kind of data set. The add methods return this for chaining and only ever
    * touch their own kind, so sets never cross between lists.
    */
   public static final class Builder {

      private final zzcj cumulativeDataSets;
      private final zzcj statisticalDataSets;
      private final zzcj countDataSets;


      public Builder() {
         zzcj cumulative = new zzcj();
         this.cumulativeDataSets = cumulative;
         zzcj statistical = new zzcj();
         this.statisticalDataSets = statistical;
         zzcj counts = new zzcj();
         this.countDataSets = counts;
      }

      public ReadGroupAggregatedDataResponse.Builder addCountDataSet(CountDataSet set) {
         this.countDataSets.zze(set);
         return this;
      }

      public ReadGroupAggregatedDataResponse.Builder addCumulativeDataSet(CumulativeDataSet set) {
         this.cumulativeDataSets.zze(set);
         return this;
      }

      public ReadGroupAggregatedDataResponse.Builder addStatisticalDataSet(StatisticalDataSet set) {
         this.statisticalDataSets.zze(set);
         return this;
      }

      /**
       * Converts cumulative, statistical and count accumulators with zzg, in the constructor's
       * parameter order.
       */
      public ReadGroupAggregatedDataResponse build() {
         zzcj cumulative = this.cumulativeDataSets;
         List cumulativeList = cumulative.zzg();
         zzcj statistical = this.statisticalDataSets;
         List statisticalList = statistical.zzg();
         zzcj counts = this.countDataSets;
         List countList = counts.zzg();
         return new ReadGroupAggregatedDataResponse(cumulativeList, statisticalList, countList);
      }
   }

   /**
    * toString helper that casts each element to CumulativeDataSet and appends it with a trailing
    * comma and space to the shared builder; any other element type throws ClassCastException.
    */
   static final class CumulativeDataSetAppender implements Consumer {

      private final StringBuilder builder;


      CumulativeDataSetAppender(StringBuilder builder) {
         this.builder = builder;
      }

      @Override
      public void accept(Object item) {
         StringBuilder target = this.builder;
         CumulativeDataSet set = (CumulativeDataSet)item;
         Parcelable.Creator creator = ReadGroupAggregatedDataResponse.CREATOR;
         target.append(set).append(", ");
      }
   }

   /**
    * Same pattern as CumulativeDataSetAppender, for the statistical section.
    */
   static final class StatisticalDataSetAppender implements Consumer {

      private final StringBuilder builder;


      StatisticalDataSetAppender(StringBuilder builder) {
         this.builder = builder;
      }

      @Override
      public void accept(Object item) {
         StringBuilder target = this.builder;
         StatisticalDataSet set = (StatisticalDataSet)item;
         Parcelable.Creator creator = ReadGroupAggregatedDataResponse.CREATOR;
         target.append(set).append(", ");
      }
   }

   /**
    * Same pattern as CumulativeDataSetAppender, for the count section.
    */
   static final class CountDataSetAppender implements Consumer {

      private final StringBuilder builder;


      CountDataSetAppender(StringBuilder builder) {
         this.builder = builder;
      }

      @Override
      public void accept(Object item) {
         StringBuilder target = this.builder;
         CountDataSet set = (CountDataSet)item;
         Parcelable.Creator creator = ReadGroupAggregatedDataResponse.CREATOR;
         target.append(set).append(", ");
      }
   }
}
