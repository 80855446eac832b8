package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.DataMap;
import com.google.android.libraries.healthdata.internal.DataMapBuilder;
import com.google.android.libraries.healthdata.internal.ImmutableSets;

import java.util.Set;

/**
 * Registry of all interval data types, looked up by name.
 */
public final class IntervalDataTypes {
  /** Type that represents a span of active energy used. */
  public static final DataType.ActiveEnergyDataType ACTIVE_ENERGY_BURNED =
      new DataType.ActiveEnergyDataType();

  /** Type that represents periods of active time. */
  public static final DataType.ActiveTimeDataType ACTIVE_TIME = new DataType.ActiveTimeDataType();

  /** Type that represents activity events. */
  public static final DataType.ActivityEventDataType ACTIVITY_EVENT =
      new DataType.ActivityEventDataType();

  /** Type that represents a lap within an activity session. */
  public static final DataType.ActivityLapDataType ACTIVITY_LAP =
      new DataType.ActivityLapDataType();

  /** Type that represents a span of physical activity. */
  public static final DataType.ActivitySessionDataType ACTIVITY_SESSION =
      new DataType.ActivitySessionDataType();

  /** Type that represents a span of basal energy used. */
  public static final DataType.BasalEnergyDataType BASAL_ENERGY_BURNED =
      new DataType.BasalEnergyDataType();

  /** Type that represents a span of distance traveled. */
  public static final DataType.DistanceDataType DISTANCE = new DataType.DistanceDataType();

  /** Type that represents a span of elevation gained. */
  public static final DataType.ElevationGainedDataType ELEVATION_GAINED =
      new DataType.ElevationGainedDataType();

  /** Type that represents a span of floors climbed. */
  public static final DataType.FloorsClimbedDataType FLOORS_CLIMBED =
      new DataType.FloorsClimbedDataType();

  /** Type that represents a span of hydration amount. */
  public static final DataType.HydrationDataType HYDRATION = new DataType.HydrationDataType();

  /** Type that represents a span of nutritional intake. */
  public static final DataType.NutritionDataType NUTRITION = new DataType.NutritionDataType();

  /** Type that represents a span of repetitions counted. */
  public static final DataType.RepetitionsDataType REPETITIONS = new DataType.RepetitionsDataType();

  /** Type that represents a sleep session. */
  public static final DataType.SleepSessionDataType SLEEP_SESSION =
      new DataType.SleepSessionDataType();

  /** Type that represents sleep stages. */
  public static final DataType.SleepStageDataType SLEEP_STAGE = new DataType.SleepStageDataType();

  /** Type that represents a span of step counting. */
  public static final DataType.StepsDataType STEPS = new DataType.StepsDataType();

  /** Type that represents a span of swimming stroke counting. */
  public static final DataType.SwimmingStrokesDataType SWIMMING_STROKES =
      new DataType.SwimmingStrokesDataType();

  /** Type that represents a span of total energy used. */
  public static final DataType.TotalEnergyDataType TOTAL_ENERGY_BURNED =
      new DataType.TotalEnergyDataType();

  /**
   * Maps each type's name to its constant; filled once in the static block below.
   */
  private static final DataMap DATA_TYPES_BY_NAME;

  static {
    // Every constant above must be registered here, or fromName rejects it and parcels naming it
    // fail to unpack.
    DataMapBuilder dataMapBuilder = new DataMapBuilder();
    dataMapBuilder.put(ACTIVE_ENERGY_BURNED.getName(), ACTIVE_ENERGY_BURNED);
    dataMapBuilder.put(ACTIVE_TIME.getName(), ACTIVE_TIME);
    dataMapBuilder.put(ACTIVITY_EVENT.getName(), ACTIVITY_EVENT);
    dataMapBuilder.put(ACTIVITY_LAP.getName(), ACTIVITY_LAP);
    dataMapBuilder.put(ACTIVITY_SESSION.getName(), ACTIVITY_SESSION);
    dataMapBuilder.put(BASAL_ENERGY_BURNED.getName(), BASAL_ENERGY_BURNED);
    dataMapBuilder.put(DISTANCE.getName(), DISTANCE);
    dataMapBuilder.put(ELEVATION_GAINED.getName(), ELEVATION_GAINED);
    dataMapBuilder.put(FLOORS_CLIMBED.getName(), FLOORS_CLIMBED);
    dataMapBuilder.put(HYDRATION.getName(), HYDRATION);
    dataMapBuilder.put(NUTRITION.getName(), NUTRITION);
    dataMapBuilder.put(REPETITIONS.getName(), REPETITIONS);
    // The order of the puts does not matter for lookup, since each entry is keyed by its own name.
    dataMapBuilder.put(SLEEP_STAGE.getName(), SLEEP_STAGE);
    dataMapBuilder.put(SLEEP_SESSION.getName(), SLEEP_SESSION);
    dataMapBuilder.put(STEPS.getName(), STEPS);
    dataMapBuilder.put(SWIMMING_STROKES.getName(), SWIMMING_STROKES);
    dataMapBuilder.put(TOTAL_ENERGY_BURNED.getName(), TOTAL_ENERGY_BURNED);

    // Built once during class initialization, so later lookups only read it.
    DATA_TYPES_BY_NAME = dataMapBuilder.build();
  }

  /**
   * Looks up the {@link IntervalDataType} from its name.
   *
   * @throws IllegalArgumentException if no type has the given name
   */
  public static IntervalDataType fromName(String name) {
    // The cast holds because only interval type constants are put into the map.
    IntervalDataType dataType = (IntervalDataType) DATA_TYPES_BY_NAME.get(name);
    // An unknown name, including one sent by a newer peer, is rejected rather than returned as
    // null.
    if (dataType == null) {
      throw new IllegalArgumentException("No IntervalDataType named " + name);
    }
    return dataType;
  }

  /** Returns a set of all data types. */
  public static Set<IntervalDataType> getAllDataTypes() {
    // Returns a fresh set copied from the map's values on each call.
    return ImmutableSets.copyOf(DATA_TYPES_BY_NAME.immutableValues());
  }

  /** Returns whether an {@link IntervalDataType} of the given name exists. */
  static boolean hasName(String name) {
    // Lets callers test a name without catching the exception fromName throws.
    return DATA_TYPES_BY_NAME.containsKey(name);
  }

  /**
   * Holds only static members and is never instantiated.
   */
  private IntervalDataTypes() {}
}
