package co.dalnorex.terra.enums

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field

/**
 * The data types a subscription can follow, each with its Google Fit [dataType] and the fields an
 * update carries.
 */
enum class DataTypes(val dataType: DataType, private val fields: List<Field>) {
    /**
     * Steps are an int field, read with asInt. The other types are read as floats.
     */
    STEPS(DataType.TYPE_STEP_COUNT_DELTA, listOf(Field.FIELD_STEPS)),
    HEART_RATE(DataType.TYPE_HEART_RATE_BPM, listOf(Field.FIELD_BPM)),
    CALORIES(DataType.TYPE_CALORIES_EXPENDED, listOf(Field.FIELD_CALORIES)),
    DISTANCE(DataType.TYPE_DISTANCE_DELTA, listOf(Field.FIELD_DISTANCE)),
    SPEED(DataType.TYPE_SPEED, listOf(Field.FIELD_SPEED)),
    POWER(DataType.TYPE_POWER_SAMPLE, listOf(Field.FIELD_WATTS)),
    /**
     * Gives three values, keyed by the field names for latitude, longitude and altitude.
     */
    LOCATION(DataType.TYPE_LOCATION_SAMPLE, listOf(Field.FIELD_LATITUDE, Field.FIELD_LONGITUDE, Field.FIELD_ALTITUDE)),
    ;

    /** The point's values by field name, e.g. {"bpm": 72.0}. */
    fun correspondingFields(dataPoint: DataPoint): Map<String, Double> =
        fields.associate { field ->
            field.name to if (field.format == Field.FORMAT_INT32) dataPoint.getValue(field).asInt().toDouble()
            else dataPoint.getValue(field).asFloat().toDouble()
        }

    /** The preference key holding the epoch second of this type's last update. */
    fun correspondingUpdateKey(): String = "co.dalnorex.update.$name"

    /**
     * Renaming a constant changes its update key, e.g. co.dalnorex.update.STEPS, so the stored
     * time is no longer found.
     */
    companion object {
        /**
         * Returns null for a Google Fit type that is not listed here.
         */
        fun fromGoogleFitDataType(dataType: DataType): DataTypes? = values().firstOrNull { it.dataType == dataType }
    }
}
