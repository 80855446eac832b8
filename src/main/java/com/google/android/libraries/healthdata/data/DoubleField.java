/*
 * A named numeric field whose values are doubles, tagged with a unit string. Construction rejects
 * a range whose minimum is not below its maximum. The nested Type annotation holds the unit
 * strings the class offers for that tag.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.zzby;

public final class DoubleField extends zzv<Double> {
    /**
     * Unit text that toString shows after the inherited description.
     */
    private final String type;

    /**
     * Unit string constants that a caller may pass as the type argument.
     */
    public @interface Type {
        public static final String COUNT_PER_MIN = "count/min";
        public static final String DEGREES = "degrees";
        public static final String DEGREES_CELSIUS = "degrees Celsius";
        public static final String FLOORS = "floors";
        public static final String GRAMS = "grams";
        public static final String KCAL = "kcal";
        public static final String KG = "kg";
        public static final String LITERS = "liters";
        public static final String METERS = "meters";
        public static final String METERS_PER_SEC = "meters/sec";
        public static final String MILLILITERS = "ml";
        public static final String MILLISECONDS = "milliseconds";
        public static final String MINUTES_PER_KM = "min/km";
        public static final String MMHG = "mmHg";
        public static final String MMOL_PER_L = "mmol/L";
        public static final String PERCENTAGE = "percentage";
        public static final String WATTS = "watts";
    }

    DoubleField(String name, String type, boolean required, boolean readOnly, double minValue, double maxValue) {
        super(name, required, readOnly, minValue, maxValue);
        // Runs after the superclass constructor. A range such as min 5, max 5 fails here with the
        // message shown.
        zzby.zze(minValue < maxValue, "minValue must be less than maxValue");
        this.type = type;
    }

    public DoubleField(String name, String type, boolean required) {
        // Public form: writable, with bounds covering the whole finite double range from
        // -Double.MAX_VALUE to Double.MAX_VALUE.
        this(name, type, required, false, -Double.MAX_VALUE, Double.MAX_VALUE);
    }

    @Override
    public String toString() {
        // For example, a field with type "kg" ends in " (kg)".
        return super.toString() + " (" + this.type + ")";
    }

    public String getType() {
        return this.type;
    }
}
