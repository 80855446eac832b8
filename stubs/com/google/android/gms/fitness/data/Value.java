// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.data;

/** The value of one field of a data point; it is read and written in the field's format. */
public final class Value {
    private final Field field;
    private boolean set;
    private float floatValue;
    private int intValue;

    Value(Field field) {
        this.field = field;
    }

    public boolean isSet() {
        return set;
    }

    public float asFloat() {
        check(Field.FORMAT_FLOAT);
        return floatValue;
    }

    public int asInt() {
        check(Field.FORMAT_INT32);
        return intValue;
    }

    public void setFloat(float value) {
        check(Field.FORMAT_FLOAT);
        floatValue = value;
        set = true;
    }

    public void setInt(int value) {
        check(Field.FORMAT_INT32);
        intValue = value;
        set = true;
    }

    private void check(int format) {
        if (field.getFormat() != format) {
            throw new IllegalStateException("Field " + field + " is not in " + (format == Field.FORMAT_FLOAT ? "float" : "int") + " format");
        }
    }

    @Override
    public String toString() {
        if (!set) return "unset";
        return field.getFormat() == Field.FORMAT_FLOAT ? String.valueOf(floatValue) : String.valueOf(intValue);
    }
}
