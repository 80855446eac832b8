// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.data;

/** The health data types (blood, oxygen, temperature) and their summaries. */
public final class HealthDataTypes {
    /**
     * Each raw type here carries only its measurement fields, while the Google Fit types also
     * carry context fields such as measurement location.
     */
    public static final DataType TYPE_OXYGEN_SATURATION = new DataType("com.google.oxygen_saturation", "oxygen_saturation",
            HealthFields.FIELD_OXYGEN_SATURATION);
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure", "blood_pressure",
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC);
    public static final DataType TYPE_BODY_TEMPERATURE = new DataType("com.google.body.temperature", "body_temperature",
            HealthFields.FIELD_BODY_TEMPERATURE);
    public static final DataType TYPE_BLOOD_GLUCOSE = new DataType("com.google.blood_glucose", "blood_glucose",
            HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL);

    /**
     * These summaries repeat the raw fields, while the Google Fit summary types carry average,
     * minimum and maximum fields.
     */
    public static final DataType AGGREGATE_OXYGEN_SATURATION_SUMMARY = new DataType("com.google.oxygen_saturation.summary",
            "oxygen_saturation", HealthFields.FIELD_OXYGEN_SATURATION);
    public static final DataType AGGREGATE_BLOOD_PRESSURE_SUMMARY = new DataType("com.google.blood_pressure.summary", "blood_pressure",
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC);
    public static final DataType AGGREGATE_BODY_TEMPERATURE_SUMMARY = new DataType("com.google.body.temperature.summary",
            "body_temperature", HealthFields.FIELD_BODY_TEMPERATURE);
    public static final DataType AGGREGATE_BLOOD_GLUCOSE_SUMMARY = new DataType("com.google.blood_glucose.summary", "blood_glucose",
            HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL);

    private HealthDataTypes() {
    }
}
