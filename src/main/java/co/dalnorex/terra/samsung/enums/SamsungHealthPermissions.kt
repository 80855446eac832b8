/*
 * Defines five named bundles of health-data read permissions, each a Set<Permission> made with the
 * healthdata Permission builder and exposed through permissions_. Every entry in every bundle uses
 * access type 0, so the bundles differ only in which sample and interval data types they cover.
 * Several data types appear in more than one bundle, such as HEART_RATE in three of them, so
 * taking a union of bundles can name the same type more than once.
 */
package co.dalnorex.terra.samsung.enums

import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.permission.Permission

/**
 * Each constant builds its own Permission objects when the enum is initialised, so no bundle
 * shares instances with another bundle or with Permission sets built elsewhere.
 */
enum class SamsungHealthPermissions(val permissions_: Set<Permission>) {
    /**
     * Eleven entries, all SampleDataTypes and no interval types; the trailing comma and blank line
     * before the closing parenthesis are valid Kotlin.
     */
    BODY(setOf(
        Permission.builder().setDataType(SampleDataTypes.BASAL_METABOLIC_RATE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.BLOOD_PRESSURE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.BLOOD_GLUCOSE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.HRV_RMSSD).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.BODY_TEMPERATURE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.BODY_FAT).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.LEAN_BODY_MASS).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.WEIGHT).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.HEIGHT).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.OXYGEN_SATURATION).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.BONE_MASS).setAccessType(0).build(),

        )),
    /**
     * Twelve entries: four sample types (basal metabolic rate, heart rate, oxygen saturation, HRV)
     * and eight interval types covering energy, time, distance, floors, elevation, steps and
     * swimming strokes.
     */
    DAILY(setOf(
        Permission.builder().setDataType(SampleDataTypes.BASAL_METABOLIC_RATE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.HEART_RATE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.OXYGEN_SATURATION).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.HRV_RMSSD).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ACTIVE_ENERGY_BURNED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ACTIVE_TIME).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.DISTANCE).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.FLOORS_CLIMBED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ELEVATION_GAINED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.STEPS).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.TOTAL_ENERGY_BURNED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.SWIMMING_STROKES).setAccessType(0).build()
        )),
    /**
     * Eighteen entries. They include every DAILY entry except BASAL_METABOLIC_RATE, and add
     * session, lap, power, cadence, location, speed and pace.
     */
    ACTIVITY(setOf(
        Permission.builder().setDataType(SampleDataTypes.HEART_RATE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.HRV_RMSSD).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ACTIVITY_SESSION).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ACTIVE_ENERGY_BURNED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ACTIVE_TIME).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ACTIVITY_LAP).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.DISTANCE).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.FLOORS_CLIMBED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.ELEVATION_GAINED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.STEPS).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.TOTAL_ENERGY_BURNED).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.SWIMMING_STROKES).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.POWER).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.CYCLING_PEDALING_CADENCE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.LOCATION).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.SPEED).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.PACE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.OXYGEN_SATURATION).setAccessType(0).build()
        )),
    /**
     * Six entries; the session and stage types are interval types, and the other four are sample
     * types that also appear in other bundles.
     */
    SLEEP(setOf(
        Permission.builder().setDataType(SampleDataTypes.HEART_RATE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.HRV_RMSSD).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.SLEEP_SESSION).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.SLEEP_STAGE).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.OXYGEN_SATURATION).setAccessType(0).build(),
        Permission.builder().setDataType(SampleDataTypes.RESPIRATORY_RATE).setAccessType(0).build()
    )),
    /**
     * Both entries are interval types. The semicolon ends the constant list, which Kotlin requires
     * before any members are added to the enum body.
     */
    NUTRITION(setOf(
        Permission.builder().setDataType(IntervalDataTypes.NUTRITION).setAccessType(0).build(),
        Permission.builder().setDataType(IntervalDataTypes.HYDRATION).setAccessType(0).build()
    ));

}
