/*
 * Describes a read of data tied to one source record, given by its UID and interval data type,
 * plus the data types wanted in each of six kinds. The Builder and the stored fields keep every
 * type only as its name string. The get...DataTypes methods turn the names back into type objects
 * on each call, through DataTypeHelper or the IntervalDataTypes, SampleDataTypes and
 * SeriesDataTypes lookups. writeToParcel writes the two strings and six name lists as SafeParcel
 * fields 1 to 8, and equals and hashCode cover the same eight values. build will not create a
 * request until both source values are set.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzbz;
import com.google.android.libraries.healthdata.internal.zzcj;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Request for data associated with a given source.
 */
public final class ReadAssociatedDataRequest extends AbstractSafeParcelable {
  /**
   * Set through Builder.setSourceDataUid and required by build.
   */
  private final String sourceDataUid;

  /**
   * Holds the name of an IntervalDataType; getSourceDataType resolves it again with
   * IntervalDataTypes.fromName.
   */
  private final String sourceDataType;

  private final List<String> intervalDataTypeNames;

  private final List<String> sampleDataTypeNames;

  private final List<String> cumulativeDataTypeNames;

  private final List<String> statisticalDataTypeNames;

  private final List<String> countDataTypeNames;

  private final List<String> seriesDataTypeNames;

  ReadAssociatedDataRequest(
      String sourceDataUid,
      String sourceDataType,
      List<String> intervalDataTypeNames,
      List<String> sampleDataTypeNames,
      List<String> cumulativeDataTypeNames,
      List<String> statisticalDataTypeNames,
      List<String> countDataTypeNames,
      List<String> seriesDataTypeNames) {
    // The two strings are stored as given; their checks happen in Builder, not here.
    this.sourceDataUid = sourceDataUid;
    this.sourceDataType = sourceDataType;

    // The six name lists are wrapped as read-only views, and a null list makes
    // Collections.unmodifiableList throw NullPointerException.
    this.intervalDataTypeNames = Collections.unmodifiableList(intervalDataTypeNames);
    this.sampleDataTypeNames = Collections.unmodifiableList(sampleDataTypeNames);
    this.cumulativeDataTypeNames = Collections.unmodifiableList(cumulativeDataTypeNames);
    this.statisticalDataTypeNames = Collections.unmodifiableList(statisticalDataTypeNames);
    this.countDataTypeNames = Collections.unmodifiableList(countDataTypeNames);
    this.seriesDataTypeNames = Collections.unmodifiableList(seriesDataTypeNames);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReadAssociatedDataRequest)) {
      return false;
    }

    ReadAssociatedDataRequest that = (ReadAssociatedDataRequest) other;

    // Lists match only when they hold equal names in the same order, so two requests adding the
    // same types in different orders are not equal.
    return ReadAssociatedDataRequestEquality.valuesEqual(this.sourceDataUid, that.sourceDataUid)
        && ReadAssociatedDataRequestEquality.valuesEqual(this.sourceDataType, that.sourceDataType)
        && ReadAssociatedDataRequestEquality.valuesEqual(
            this.intervalDataTypeNames, that.intervalDataTypeNames)
        && ReadAssociatedDataRequestEquality.valuesEqual(
            this.sampleDataTypeNames, that.sampleDataTypeNames)
        && ReadAssociatedDataRequestEquality.valuesEqual(
            this.cumulativeDataTypeNames, that.cumulativeDataTypeNames)
        && ReadAssociatedDataRequestEquality.valuesEqual(
            this.statisticalDataTypeNames, that.statisticalDataTypeNames)
        && ReadAssociatedDataRequestEquality.valuesEqual(
            this.countDataTypeNames, that.countDataTypeNames)
        && ReadAssociatedDataRequestEquality.valuesEqual(
            this.seriesDataTypeNames, that.seriesDataTypeNames);
  }

  /**
   * Resolves each stored name with DataTypeHelper.dataTypeFromName and builds the result on every
   * call; there is no cast, so results come back as plain DataType.
   */
  public List<DataType> getCountDataTypes() {
    zzcj dataTypes = new zzcj<>();
    for (String name : countDataTypeNames) {
      dataTypes.zze(DataTypeHelper.dataTypeFromName(name));
    }
    return dataTypes.zzg();
  }

  /**
   * Uses the same lookup as getCountDataTypes, but casts each result to CumulativeDataType, so a
   * name that resolves to another kind throws ClassCastException.
   */
  public List<CumulativeDataType> getCumulativeDataTypes() {
    zzcj dataTypes = new zzcj<>();
    for (String name : cumulativeDataTypeNames) {
      dataTypes.zze((CumulativeDataType) DataTypeHelper.dataTypeFromName(name));
    }
    return dataTypes.zzg();
  }

  /**
   * Uses the interval-specific IntervalDataTypes.fromName rather than DataTypeHelper, so no cast
   * is needed; the sample and series getters follow the same pattern with their own lookups.
   */
  public List<IntervalDataType> getIntervalDataTypes() {
    zzcj dataTypes = new zzcj<>();
    for (String name : intervalDataTypeNames) {
      dataTypes.zze(IntervalDataTypes.fromName(name));
    }
    return dataTypes.zzg();
  }

  public List<SampleDataType> getSampleDataTypes() {
    zzcj dataTypes = new zzcj<>();
    for (String name : sampleDataTypeNames) {
      dataTypes.zze(SampleDataTypes.fromName(name));
    }
    return dataTypes.zzg();
  }

  public List<SeriesDataType> getSeriesDataTypes() {
    zzcj dataTypes = new zzcj<>();
    for (String name : seriesDataTypeNames) {
      dataTypes.zze(SeriesDataTypes.fromName(name));
    }
    return dataTypes.zzg();
  }

  /**
   * Looks the stored name up again on each call instead of keeping the type object.
   */
  public IntervalDataType getSourceDataType() {
    return IntervalDataTypes.fromName(sourceDataType);
  }

  /**
   * Casts like getCumulativeDataTypes, so a stored name resolving to a non-statistical type throws
   * ClassCastException.
   */
  public List<StatisticalDataType> getStatisticalDataTypes() {
    zzcj dataTypes = new zzcj<>();
    for (String name : statisticalDataTypeNames) {
      dataTypes.zze((StatisticalDataType) DataTypeHelper.dataTypeFromName(name));
    }
    return dataTypes.zzg();
  }

  @Override
  public int hashCode() {
    // Hashes the same eight values that equals compares, so equal requests get equal hash codes.
    return Arrays.hashCode(
        new Object[] {
          sourceDataUid,
          sourceDataType,
          intervalDataTypeNames,
          sampleDataTypeNames,
          cumulativeDataTypeNames,
          statisticalDataTypeNames,
          countDataTypeNames,
          seriesDataTypeNames
        });
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Field ids 1 to 8 fix the parcel layout that ReadAssociatedDataRequestCreator must read back
    // with the same ids; only names are written, never type objects.
    int token = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1, this.getSourceDataUid(), false);
    SafeParcelWriter.writeString(out, 2, sourceDataType, false);
    SafeParcelWriter.writeStringList(out, 3, intervalDataTypeNames, false);
    SafeParcelWriter.writeStringList(out, 4, sampleDataTypeNames, false);
    SafeParcelWriter.writeStringList(out, 5, cumulativeDataTypeNames, false);
    SafeParcelWriter.writeStringList(out, 6, statisticalDataTypeNames, false);
    SafeParcelWriter.writeStringList(out, 7, countDataTypeNames, false);
    SafeParcelWriter.writeStringList(out, 8, seriesDataTypeNames, false);
    SafeParcelWriter.finishObjectHeader(out, token);
  }

  public static final Parcelable.Creator<ReadAssociatedDataRequest> CREATOR =
      new ReadAssociatedDataRequestCreator();

  public static Builder builder() {
    return new Builder();
  }

  public String getSourceDataUid() {
    return sourceDataUid;
  }

  /**
   * Builder for {@link ReadAssociatedDataRequest}.
   */
  public static final class Builder {

    /**
     * Each kind's names accumulate in its own zzcj through zze in call order, and zzg supplies the
     * list handed to the constructor.
     */
    private final zzcj intervalDataTypeNames = new zzcj<>();
    private final zzcj sampleDataTypeNames = new zzcj<>();
    private final zzcj cumulativeDataTypeNames = new zzcj<>();
    private final zzcj statisticalDataTypeNames = new zzcj<>();
    private final zzcj countDataTypeNames = new zzcj<>();
    private final zzcj seriesDataTypeNames = new zzcj<>();
    private String sourceDataUid;
    private String sourceDataType;

    /**
     * Stores only dt.getName(), so a null dt throws NullPointerException here; the other add
     * methods behave the same way.
     */
    public Builder addCountDataType(DataType dt) {
      countDataTypeNames.zze(dt.getName());
      return this;
    }

    public Builder addCumulativeDataType(CumulativeDataType dt) {
      cumulativeDataTypeNames.zze(dt.getName());
      return this;
    }

    public Builder addIntervalDataType(IntervalDataType dt) {
      intervalDataTypeNames.zze(dt.getName());
      return this;
    }

    public Builder addSampleDataType(SampleDataType dt) {
      sampleDataTypeNames.zze(dt.getName());
      return this;
    }

    public Builder addSeriesDataType(SeriesDataType dt) {
      seriesDataTypeNames.zze(dt.getName());
      return this;
    }

    public Builder addStatisticalDataType(StatisticalDataType dt) {
      statisticalDataTypeNames.zze(dt.getName());
      return this;
    }

    /**
     * Both source values are tested with zzbz.zzc through zzby.zzk before the constructor runs, so
     * setSourceDataUid and setSourceDataType must be called first; the six name lists may have no
     * entries.
     */
    public ReadAssociatedDataRequest build() {
      zzby.zzk(!zzbz.zzc(sourceDataUid), "Source UID needs to be set.");
      zzby.zzk(!zzbz.zzc(sourceDataType), "Source data type needs to be set.");

      return new ReadAssociatedDataRequest(
          sourceDataUid,
          sourceDataType,
          intervalDataTypeNames.zzg(),
          sampleDataTypeNames.zzg(),
          cumulativeDataTypeNames.zzg(),
          statisticalDataTypeNames.zzg(),
          countDataTypeNames.zzg(),
          seriesDataTypeNames.zzg());
    }

    public Builder setSourceDataType(IntervalDataType dt) {
      // The null test comes before dt.getName(), so the check on dt runs before dt is
      // dereferenced.
      zzby.zze(
          dt != null,
          "Source data type can not be null");
      this.sourceDataType = dt.getName();
      return this;
    }

    /**
     * Applies the same zzbz.zzc test that build repeats, here through zzby.zze, so the UID is
     * checked both when set and when built.
     */
    public Builder setSourceDataUid(String sourceDataUid) {
      zzby.zze(
          !zzbz.zzc(sourceDataUid), "Source UID can not be null or empty");
      this.sourceDataUid = sourceDataUid;
      return this;
    }
  }
}
