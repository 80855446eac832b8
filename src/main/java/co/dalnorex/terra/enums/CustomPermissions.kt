/*
 * Translates each health metric the app can ask about into the data types of two health-data
 * libraries: Google Fit `DataType` values and `Permission` objects from the
 * `com.google.android.libraries.healthdata` library. Each constant of the enum answers through two
 * independent `when` mappings, one per library, and neither method keeps state or depends on the
 * other. One metric can map to several types, different metrics can map to the same type, and some
 * map to nothing at all. A caller holding several metrics would merge their sets; shared types
 * then appear once, and a metric with an empty set adds nothing to the merged set.
 */
package co.dalnorex.terra.enums

import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.permission.Permission

/**
 * Constants are the metric names the rest of the program passes around. Each must have a branch in
 * both methods below, because each `when` uses no `else` and must cover every constant, so adding
 * a constant without both branches fails to compile.
 */
enum class CustomPermissions {
    WORKOUT_TYPE,
    ACTIVITY_SUMMARY,
    LOCATION,
    CALORIES,
    STEPS,
    HEART_RATE,
    HEART_RATE_VARIABILITY,
    VO2MAX,
    HEIGHT,
    ACTIVE_DURATIONS,
    WEIGHT,
    FLIGHTS_CLIMBED,
    BMI,
    BODY_FAT,
    EXERCISE_DISTANCE,
    GENDER,
    DATE_OF_BIRTH,
    BASAL_ENERGY_BURNED,
    SWIMMING_SUMMARY,
    RESTING_HEART_RATE,
    BLOOD_PRESSURE,
    BLOOD_GLUCOSE,
    BODY_TEMPERATURE,
    MINDFULNESS,
    LEAN_BODY_MASS,
    OXYGEN_SATURATION,
    SLEEP_ANALYSIS,
    RESPIRATORY_RATE,
    NUTRITION_SODIUM,
    NUTRITION_PROTEIN,
    NUTRITION_CARBOHYDRATES,
    NUTRITION_FIBRE,
    NUTRITION_FAT_TOTAL,
    NUTRITION_SUGAR,
    NUTRITION_VITAMIN_C,
    NUTRITION_VITAMIN_A,
    NUTRITION_CALORIES,
    NUTRITION_WATER,
    NUTRITION_CHOLESTEROL,
    /**
     * This semicolon ends the constant list; Kotlin requires it because the enum body declares
     * functions after the constants.
     */
    ;

    /**
     * Returns a new read-only set on each call, built from Google Fit constants only. Several
     * metrics return an empty set, for example `VO2MAX` or `GENDER`, so callers must accept a
     * metric that yields no Google Fit type. `HealthDataTypes` constants are themselves `DataType`
     * values, which is why they fit in the same `Set<DataType>`.
     */
    fun correspondingGoogleFitPermissions(): Set<DataType> {
        return when (this) {
            WORKOUT_TYPE -> setOf(
                DataType.TYPE_ACTIVITY_SEGMENT,
                DataType.TYPE_WORKOUT_EXERCISE,
            )
            // The broadest Google Fit mapping, with six types. It overlaps `ACTIVE_DURATIONS`,
            // since both contain `AGGREGATE_MOVE_MINUTES`, so merging the two yields six types,
            // not seven.
            ACTIVITY_SUMMARY -> setOf(
                DataType.AGGREGATE_ACTIVITY_SUMMARY,
                DataType.TYPE_SPEED,
                DataType.TYPE_CYCLING_WHEEL_RPM,
                DataType.TYPE_CYCLING_PEDALING_CUMULATIVE,
                DataType.TYPE_POWER_SAMPLE,
                DataType.AGGREGATE_MOVE_MINUTES,
            )
            LOCATION -> setOf(DataType.TYPE_LOCATION_SAMPLE)
            CALORIES -> setOf(DataType.AGGREGATE_CALORIES_EXPENDED)
            STEPS -> setOf(
                DataType.TYPE_STEP_COUNT_CADENCE,
                DataType.TYPE_STEP_COUNT_CUMULATIVE,
                DataType.TYPE_STEP_COUNT_DELTA,
            )
            HEART_RATE -> setOf(DataType.TYPE_HEART_RATE_BPM)
            // Empty sets here and in the other empty branches mean Google Fit gets no type for
            // this metric, while the other method may still return one. For example,
            // `HEART_RATE_VARIABILITY` maps to `HRV_RMSSD` there.
            HEART_RATE_VARIABILITY -> setOf()
            VO2MAX -> setOf()
            HEIGHT -> setOf(DataType.TYPE_HEIGHT)
            ACTIVE_DURATIONS -> setOf(DataType.AGGREGATE_MOVE_MINUTES)
            WEIGHT -> setOf(DataType.TYPE_WEIGHT)
            FLIGHTS_CLIMBED -> setOf()
            BMI -> setOf()
            BODY_FAT -> setOf(DataType.TYPE_BODY_FAT_PERCENTAGE)
            EXERCISE_DISTANCE -> setOf(DataType.TYPE_DISTANCE_DELTA)
            GENDER -> setOf()
            DATE_OF_BIRTH -> setOf()
            BASAL_ENERGY_BURNED -> setOf(DataType.AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY)
            SWIMMING_SUMMARY -> setOf()
            // Same type as `HEART_RATE`; the two metrics cannot be told apart at the data-type
            // level, so granting one covers the other.
            RESTING_HEART_RATE -> setOf(DataType.TYPE_HEART_RATE_BPM)
            // Blood pressure and the three branches after it pair a raw type with its aggregate
            // summary type from `HealthDataTypes`, so each returns two entries.
            BLOOD_PRESSURE -> setOf(
                HealthDataTypes.TYPE_BLOOD_PRESSURE,
                HealthDataTypes.AGGREGATE_BLOOD_PRESSURE_SUMMARY,
            )
            BLOOD_GLUCOSE -> setOf(
                HealthDataTypes.TYPE_BLOOD_GLUCOSE,
                HealthDataTypes.AGGREGATE_BLOOD_GLUCOSE_SUMMARY,
            )
            BODY_TEMPERATURE -> setOf(
                HealthDataTypes.TYPE_BODY_TEMPERATURE,
                HealthDataTypes.AGGREGATE_BODY_TEMPERATURE_SUMMARY,
            )
            // Reuses `TYPE_ACTIVITY_SEGMENT` from `WORKOUT_TYPE`, so the two metrics share one
            // Google Fit type.
            MINDFULNESS -> setOf(DataType.TYPE_ACTIVITY_SEGMENT)
            LEAN_BODY_MASS -> setOf()
            OXYGEN_SATURATION -> setOf(
                HealthDataTypes.TYPE_OXYGEN_SATURATION,
                HealthDataTypes.AGGREGATE_OXYGEN_SATURATION_SUMMARY,
            )
            SLEEP_ANALYSIS -> setOf(DataType.TYPE_SLEEP_SEGMENT)
            RESPIRATORY_RATE -> setOf()
            // All eleven nutrition metrics, water included, map to the single `TYPE_NUTRITION`.
            // Any mix of them merges to a one-element set, so the metric a caller requested cannot
            // be recovered from the type.
            NUTRITION_SODIUM -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_PROTEIN -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_CARBOHYDRATES -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_FIBRE -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_FAT_TOTAL -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_SUGAR -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_VITAMIN_C -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_VITAMIN_A -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_CALORIES -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_WATER -> setOf(DataType.TYPE_NUTRITION)
            NUTRITION_CHOLESTEROL -> setOf(DataType.TYPE_NUTRITION)
        }

    }

    /**
     * Returns a new set on each call, building a fresh `Permission` for every entry through its
     * builder. Every entry in every branch passes the same access-type value, 0, so entries differ
     * only in data type. `VO2MAX` and `BMI` are the only empty results.
     */
    fun correspondingSamsungPermissions(): Set<Permission> {
        return when (this) {
            // `setAccessType` is called before `setDataType` on each builder. The chain only
            // produces a usable object once `build()` runs at the end of each entry.
            WORKOUT_TYPE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVITY_SESSION).build(),
            )
            // The widest mapping in this method: fourteen permissions, nine interval types and
            // then five sample types. Its entries overlap `LOCATION`, `CALORIES`, `STEPS`,
            // `ACTIVE_DURATIONS`, `FLIGHTS_CLIMBED` and `EXERCISE_DISTANCE`, which each repeat one
            // or two of these data types.
            ACTIVITY_SUMMARY -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVITY_SESSION).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVE_ENERGY_BURNED).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVE_TIME).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVITY_LAP).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.DISTANCE).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.FLOORS_CLIMBED).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ELEVATION_GAINED).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.STEPS).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.TOTAL_ENERGY_BURNED).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.POWER).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.CYCLING_PEDALING_CADENCE).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.LOCATION).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.SPEED).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.PACE).build(),
            )
            LOCATION -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.LOCATION).build(),
            )
            // Unlike the Google Fit branch, which returns one aggregate type, this returns two:
            // total and active energy.
            CALORIES -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.TOTAL_ENERGY_BURNED).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVE_ENERGY_BURNED).build(),
            )
            STEPS -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.STEPS).build(),
            )
            HEART_RATE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.HEART_RATE).build(),
            )
            HEART_RATE_VARIABILITY -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.HRV_RMSSD).build(),
            )
            // No data type is listed for this metric here or in the Google Fit method, so it
            // yields an empty set in both.
            VO2MAX -> setOf()
            HEIGHT -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.HEIGHT).build(),
            )
            ACTIVE_DURATIONS -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVE_TIME).build(),
            )
            // Weight also brings in bone mass, so this branch returns two permissions while Google
            // Fit returns only `TYPE_WEIGHT`.
            WEIGHT -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.WEIGHT).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.BONE_MASS).build(),
            )
            FLIGHTS_CLIMBED -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.FLOORS_CLIMBED).build(),
            )
            // Empty here as in Google Fit, so `BMI` contributes nothing from either library.
            BMI -> setOf()
            BODY_FAT -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.BODY_FAT).build(),
            )
            EXERCISE_DISTANCE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.DISTANCE).build(),
            )
            // `GENDER` and `DATE_OF_BIRTH` have sample types here but empty sets in Google Fit, so
            // results for these metrics depend on which method is used.
            GENDER -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.GENDER).build(),
            )
            DATE_OF_BIRTH -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.DATE_OF_BIRTH).build(),
            )
            BASAL_ENERGY_BURNED -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.BASAL_METABOLIC_RATE).build(),
            )
            SWIMMING_SUMMARY -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.SWIMMING_STROKES).build(),
            )
            // Reuses the `HEART_RATE` sample type, matching the Google Fit mapping where both
            // metrics share one type.
            RESTING_HEART_RATE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.HEART_RATE).build(),
            )
            BLOOD_PRESSURE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.BLOOD_PRESSURE).build(),
            )
            BLOOD_GLUCOSE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.BLOOD_GLUCOSE).build(),
            )
            BODY_TEMPERATURE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.BODY_TEMPERATURE).build(),
            )
            // Maps to the same `ACTIVITY_SESSION` type as `WORKOUT_TYPE`, mirroring how the Google
            // Fit method pairs these two metrics.
            MINDFULNESS -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.ACTIVITY_SESSION).build(),
            )
            LEAN_BODY_MASS -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.LEAN_BODY_MASS).build(),
            )
            OXYGEN_SATURATION -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.OXYGEN_SATURATION).build(),
            )
            // Sleep needs both the session interval and the stage interval, so this returns two
            // permissions against one Google Fit type.
            SLEEP_ANALYSIS -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.SLEEP_SESSION).build(),
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.SLEEP_STAGE).build(),
            )
            RESPIRATORY_RATE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(SampleDataTypes.RESPIRATORY_RATE).build(),
            )
            // This branch and the other nutrition branches, except water, each build a permission
            // for the one `NUTRITION` interval type.
            NUTRITION_SODIUM -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_PROTEIN -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_CARBOHYDRATES -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_FIBRE -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_FAT_TOTAL -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_SUGAR -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_VITAMIN_C -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_VITAMIN_A -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            NUTRITION_CALORIES -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
            // Water is the only nutrition metric that diverges here, using `HYDRATION` instead of
            // `NUTRITION`; in Google Fit it still maps to `TYPE_NUTRITION`.
            NUTRITION_WATER -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.HYDRATION).build(),
            )
            NUTRITION_CHOLESTEROL -> setOf(
                Permission.builder().setAccessType(0)
                    .setDataType(IntervalDataTypes.NUTRITION).build(),
            )
        }
    }
}
