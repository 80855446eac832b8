/*
 * Groups Google Fit data types into four fixed sets, one per enum entry, each held as an array in
 * the permissions property. Each element passes through Objects.requireNonNull when the enum class
 * is first initialized. A null library constant therefore makes loading the whole enum fail with a
 * NullPointerException wrapped in ExceptionInInitializerError, instead of putting null into an
 * array. The file holds no methods or state beyond these arrays, and callers read permissions from
 * the entry they want. Because permissions is an Array, its elements can be reassigned, and such a
 * change is seen by every later reader of that entry.
 */
package co.dalnorex.terra.googlefit.enums

import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes

import java.util.Objects

// permission enum that represents a select group of permissions and the required
// permission array required for enabling a particular function (activity, sleep etc)

enum class GoogleFitPermissions(val permissions: Array<DataType>){
    /**
     * Body measurements, with 17 elements: eleven raw TYPE_ samples followed by six AGGREGATE_
     * summaries for basal metabolic rate, heart rate, oxygen saturation, blood glucose, body
     * temperature and blood pressure. Seven raw types come from DataType and four from
     * HealthDataTypes. Each message string names the constant it checks, so a failure points at
     * the field. Heart rate, basal metabolic rate, calories expended and oxygen saturation also
     * appear in ACTIVITY, so a caller joining entries should expect the same type more than once.
     */
    BODY ( arrayOf(
        Objects.requireNonNull(DataType.TYPE_CALORIES_EXPENDED,"TYPE_CALORIES_EXPENDED must not be null"),
        Objects.requireNonNull(DataType.TYPE_HEIGHT,"TYPE_HEIGHT must not be null"),
        Objects.requireNonNull(DataType.TYPE_BODY_FAT_PERCENTAGE,"TYPE_BODY_FAT_PERCENTAGE must not be null"),
        Objects.requireNonNull(DataType.TYPE_HYDRATION,"TYPE_HYDRATION must not be null"),
        Objects.requireNonNull(DataType.TYPE_WEIGHT,"TYPE_WEIGHT must not be null"),
        Objects.requireNonNull(DataType.TYPE_HEART_RATE_BPM,"TYPE_HEART_RATE_BPM must not be null"),
        Objects.requireNonNull(DataType.TYPE_BASAL_METABOLIC_RATE,"TYPE_BASAL_METABOLIC_RATE must not be null"),
        Objects.requireNonNull(HealthDataTypes.TYPE_OXYGEN_SATURATION,"TYPE_OXYGEN_SATURATION must not be null"),
        Objects.requireNonNull(HealthDataTypes.TYPE_BODY_TEMPERATURE,"TYPE_BODY_TEMPERATURE must not be null"),
        Objects.requireNonNull(HealthDataTypes.TYPE_BLOOD_GLUCOSE,"TYPE_BLOOD_GLUCOSE must not be null"),
        Objects.requireNonNull(HealthDataTypes.TYPE_BLOOD_PRESSURE, "TYPE_BLOOD_PRESSURE must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY,"AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_HEART_RATE_SUMMARY,"AGGREGATE_HEART_RATE_SUMMARY must not be null"),
        Objects.requireNonNull(HealthDataTypes.AGGREGATE_OXYGEN_SATURATION_SUMMARY,"AGGREGATE_OXYGEN_SATURATION_SUMMARY must not be null"),
        Objects.requireNonNull(HealthDataTypes.AGGREGATE_BLOOD_GLUCOSE_SUMMARY,"AGGREGATE_BLOOD_GLUCOSE_SUMMARY must not be null"),
        Objects.requireNonNull(HealthDataTypes.AGGREGATE_BODY_TEMPERATURE_SUMMARY,"AGGREGATE_BODY_TEMPERATURE_SUMMARY must not be null"),
        Objects.requireNonNull(HealthDataTypes.AGGREGATE_BLOOD_PRESSURE_SUMMARY,"AGGREGATE_BLOOD_PRESSURE_SUMMARY must not be null")
    )),
    /**
     * Movement and workouts, with 29 array slots: the raw TYPE_ types come first, then eleven
     * AGGREGATE_ summaries from AGGREGATE_ACTIVITY_SUMMARY to AGGREGATE_OXYGEN_SATURATION_SUMMARY.
     * It is the only entry holding AGGREGATE_LOCATION_BOUNDING_BOX and AGGREGATE_SPEED_SUMMARY.
     * Its only HealthDataTypes elements are oxygen saturation and its summary.
     */
    ACTIVITY ( arrayOf(
        Objects.requireNonNull(DataType.TYPE_ACTIVITY_SEGMENT,"TYPE_ACTIVITY_SEGMENT must not be null"),
        Objects.requireNonNull(DataType.TYPE_BASAL_METABOLIC_RATE,"TYPE_BASAL_METABOLIC_RATE must not be null"),
        Objects.requireNonNull(DataType.TYPE_CALORIES_EXPENDED,"TYPE_CALORIES_EXPENDED must not be null"),
        Objects.requireNonNull(DataType.TYPE_HEART_POINTS,"TYPE_HEART_POINTS must not be null"),
        Objects.requireNonNull(DataType.TYPE_CYCLING_PEDALING_CUMULATIVE,"TYPE_CYCLING_PEDALING_CUMULATIVE must not be null"),
        Objects.requireNonNull(DataType.TYPE_MOVE_MINUTES,"TYPE_MOVE_MINUTES must not be null"),
        Objects.requireNonNull(DataType.TYPE_POWER_SAMPLE,"TYPE_POWER_SAMPLE must not be null"),
        Objects.requireNonNull(DataType.TYPE_STEP_COUNT_CADENCE,"TYPE_STEP_COUNT_CADENCE must not be null"),
        Objects.requireNonNull(DataType.TYPE_STEP_COUNT_CUMULATIVE,"TYPE_STEP_COUNT_CUMULATIVE must not be null"),
        Objects.requireNonNull(DataType.TYPE_STEP_COUNT_DELTA,"TYPE_STEP_COUNT_DELTA must not be null"),
        Objects.requireNonNull(DataType.TYPE_WORKOUT_EXERCISE,"TYPE_WORKOUT_EXERCISE must not be null"),
        Objects.requireNonNull(DataType.TYPE_HEART_RATE_BPM,"TYPE_HEART_RATE_BPM must not be null"),
        Objects.requireNonNull(DataType.TYPE_CYCLING_WHEEL_RPM,"TYPE_CYCLING_WHEEL_RPM must not be null"),
        Objects.requireNonNull(DataType.TYPE_CYCLING_PEDALING_CUMULATIVE,"TYPE_CYCLING_PEDALING_CUMULATIVE must not be null"),
        Objects.requireNonNull(DataType.TYPE_DISTANCE_DELTA,"TYPE_DISTANCE_DELTA must not be null"),
        Objects.requireNonNull(DataType.TYPE_LOCATION_SAMPLE,"TYPE_LOCATION_SAMPLE must not be null"),
        Objects.requireNonNull(DataType.TYPE_SPEED,"TYPE_SPEED must not be null"),
        Objects.requireNonNull(HealthDataTypes.TYPE_OXYGEN_SATURATION,"TYPE_OXYGEN_SATURATION must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_ACTIVITY_SUMMARY,"AGGREGATE_ACTIVITY_SUMMARY must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY,"AGGREGATE_BASAL_METABOLIC_RATE_SUMMARY must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_CALORIES_EXPENDED,"AGGREGATE_CALORIES_EXPENDED must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_HEART_POINTS,"AGGREGATE_HEART_POINTS must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_MOVE_MINUTES,"AGGREGATE_MOVE_MINUTES must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_POWER_SUMMARY,"AGGREGATE_POWER_SUMMARY must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_STEP_COUNT_DELTA,"AGGREGATE_STEP_COUNT_DELTA must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_HEART_RATE_SUMMARY,"AGGREGATE_HEART_RATE_SUMMARY must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_LOCATION_BOUNDING_BOX,"AGGREGATE_LOCATION_BOUNDING_BOX must not be null"),
        Objects.requireNonNull(DataType.AGGREGATE_SPEED_SUMMARY,"AGGREGATE_SPEED_SUMMARY must not be null"),
        Objects.requireNonNull(HealthDataTypes.AGGREGATE_OXYGEN_SATURATION_SUMMARY,"AGGREGATE_OXYGEN_SATURATION_SUMMARY must not be null")
    )),
    /**
     * Daily data, with 18 elements, all from DataType and none of them AGGREGATE_ types, unlike
     * BODY and ACTIVITY. TYPE_CYCLING_PEDALING_CADENCE appears in no other entry. Every other type
     * listed here also appears in ACTIVITY, so changes to shared activity types may need to be
     * made in both places.
     */
    DAILY ( arrayOf(
        Objects.requireNonNull(DataType.TYPE_BASAL_METABOLIC_RATE,"TYPE_BASAL_METABOLIC_RATE must not be null"),
        Objects.requireNonNull(DataType.TYPE_CALORIES_EXPENDED,"TYPE_CALORIES_EXPENDED must not be null"),
        Objects.requireNonNull(DataType.TYPE_CYCLING_PEDALING_CADENCE,"TYPE_CYCLING_PEDALING_CADENCE must not be null"),
        Objects.requireNonNull(DataType.TYPE_HEART_POINTS,"TYPE_HEART_POINTS must not be null"),
        Objects.requireNonNull(DataType.TYPE_CYCLING_PEDALING_CUMULATIVE,"TYPE_CYCLING_PEDALING_CUMULATIVE must not be null"),
        Objects.requireNonNull(DataType.TYPE_MOVE_MINUTES, "TYPE_MOVE_MINUTES must not be null"),
        Objects.requireNonNull(DataType.TYPE_POWER_SAMPLE,"TYPE_POWER_SAMPLE must not be null"),
        Objects.requireNonNull(DataType.TYPE_STEP_COUNT_CADENCE,"TYPE_STEP_COUNT_CADENCE must not be null"),
        Objects.requireNonNull(DataType.TYPE_STEP_COUNT_CUMULATIVE,"TYPE_STEP_COUNT_CUMULATIVE must not be null"),
        Objects.requireNonNull(DataType.TYPE_WORKOUT_EXERCISE,"TYPE_WORKOUT_EXERCISE must not be null"),
        Objects.requireNonNull(DataType.TYPE_HEART_RATE_BPM,"TYPE_HEART_RATE_BPM must not be null"),
        Objects.requireNonNull(DataType.TYPE_CYCLING_WHEEL_RPM,"TYPE_CYCLING_WHEEL_RPM must not be null"),
        Objects.requireNonNull(DataType.TYPE_CYCLING_PEDALING_CUMULATIVE,"TYPE_CYCLING_PEDALING_CUMULATIVE must not be null"),
        Objects.requireNonNull(DataType.TYPE_LOCATION_SAMPLE,"TYPE_LOCATION_SAMPLE must not be null"),
        Objects.requireNonNull(DataType.TYPE_SPEED,"TYPE_SPEED must not be null"),
        Objects.requireNonNull(DataType.TYPE_ACTIVITY_SEGMENT,"TYPE_ACTIVITY_SEGMENT must not be null"),
        Objects.requireNonNull(DataType.TYPE_STEP_COUNT_DELTA,"TYPE_STEP_COUNT_DELTA must not be null"),
        Objects.requireNonNull(DataType.TYPE_DISTANCE_DELTA,"TYPE_DISTANCE_DELTA must not be null"))),

    /**
     * The smallest set, with three elements: the sleep segment type plus heart rate and oxygen
     * saturation samples, and no AGGREGATE_ summaries. TYPE_SLEEP_SEGMENT appears in no other
     * entry. As the last constant it has no trailing semicolon, so adding a member function to the
     * enum requires a semicolon after this entry.
     */
    SLEEP ( arrayOf(
        Objects.requireNonNull(DataType.TYPE_SLEEP_SEGMENT,"TYPE_SLEEP_SEGMENT must not be null"),
        Objects.requireNonNull(DataType.TYPE_HEART_RATE_BPM,"TYPE_HEART_RATE_BPM must not be null"),
        Objects.requireNonNull(HealthDataTypes.TYPE_OXYGEN_SATURATION,"TYPE_OXYGEN_SATURATION must not be null")
    ))
}
