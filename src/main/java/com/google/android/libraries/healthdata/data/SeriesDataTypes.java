package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.zzce;
import com.google.android.libraries.healthdata.internal.zzcf;
import com.google.android.libraries.healthdata.internal.zzcp;
import com.google.android.libraries.healthdata.internal.zzcq;
import com.google.android.libraries.healthdata.internal.zzct;

import java.util.Set;

/** Data types for series data. */
public final class SeriesDataTypes {

  /** Cycling pedaling cadence data type. */
  public static final DataType.CyclingPedalingCadenceSeriesDataType CYCLING_PEDALING_CADENCE =
      new DataType.CyclingPedalingCadenceSeriesDataType();

  /** Heart rate data type. */
  public static final DataType.HeartRateSeriesDataType HEART_RATE =
      new DataType.HeartRateSeriesDataType();

  /** Location data type. */
  public static final DataType.LocationSeriesDataType LOCATION =
      new DataType.LocationSeriesDataType();

  /** Pace data type. */
  public static final DataType.PaceSeriesDataType PACE = new DataType.PaceSeriesDataType();

  /** Power data type. */
  public static final DataType.PowerSeriesDataType POWER = new DataType.PowerSeriesDataType();

  /** Speed data type. */
  public static final DataType.SpeedSeriesDataType SPEED = new DataType.SpeedSeriesDataType();

  /** Steps cadence data type. */
  public static final DataType.StepsCadenceSeriesDataType STEPS_CADENCE =
      new DataType.StepsCadenceSeriesDataType();

  /**
   * Maps each type's name to its singleton, used to resolve names that come back from a parcel.
   */
  private static final zzcq typesByName;

  static {
    zzcp builder = new zzcp();

    // Keys come from getName so lookups match exactly the names writeToParcel sends.
    builder.zzd(CYCLING_PEDALING_CADENCE.getName(), CYCLING_PEDALING_CADENCE);
    builder.zzd(HEART_RATE.getName(), HEART_RATE);
    builder.zzd(LOCATION.getName(), LOCATION);
    builder.zzd(PACE.getName(), PACE);
    builder.zzd(POWER.getName(), POWER);
    builder.zzd(SPEED.getName(), SPEED);
    builder.zzd(STEPS_CADENCE.getName(), STEPS_CADENCE);

    // Built once during class initialization and never changed afterwards.
    typesByName = builder.zzf();
  }

  /** Returns the {@link SeriesDataType} with the given name. */
  public static SeriesDataType fromName(String name) {
    // Lookup by exact name; an unknown or null name leads to the exception below, never a null
    // result.
    SeriesDataType type = (SeriesDataType) typesByName.get(name);
    if (type == null) {
      throw new IllegalArgumentException("No SeriesDataType named " + name);
    }
    return type;
  }

  /** Returns all of the {@link SeriesDataType} instances. */
  public static Set<SeriesDataType> getAllDataTypes() {
    return zzct.zzm(typesByName.zzc_3());
  }

  /**
   * Lets callers test a name without catching the exception that fromName throws.
   */
  static boolean hasName(String name) {
    return typesByName.containsKey(name);
  }

  /** Returns the {@link SampleDataType} that corresponds to the given series data type. */
  public static SampleDataType getCorrespondingSampleDataType(SeriesDataType dataType) {
    // Returns null for a type that has no entry in the mapping below.
    return (SampleDataType) typeToSampleType.get(dataType);
  }

  /**
   * Pairs each series type with its sample type; a new series type must be added to both maps.
   */
  static final zzcf typeToSampleType;

  static {
    zzce sampleTypes = new zzce();
    sampleTypes.zza(CYCLING_PEDALING_CADENCE, SampleDataTypes.CYCLING_PEDALING_CADENCE);
    sampleTypes.zza(HEART_RATE, SampleDataTypes.HEART_RATE);
    sampleTypes.zza(LOCATION, SampleDataTypes.LOCATION);
    sampleTypes.zza(PACE, SampleDataTypes.PACE);
    sampleTypes.zza(POWER, SampleDataTypes.POWER);
    sampleTypes.zza(SPEED, SampleDataTypes.SPEED);
    sampleTypes.zza(STEPS_CADENCE, SampleDataTypes.STEPS_CADENCE);
    typeToSampleType = sampleTypes.zzb();
  }

  private SeriesDataTypes() {
    // This class is not instantiable.
  }
}
