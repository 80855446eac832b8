/*
 * Read access to the enum-valued data of one DataType. It offers a single value without a field,
 * the value of a given field, all values keyed by field, and whether a field is set.
 */
package com.google.android.libraries.healthdata.data;

import java.util.Map;

public interface EnumValueHolder {
    DataType getDataType();

    String getEnumValue();

    String getEnumValue(EnumField field);

    Map<EnumField, String> getEnumValues();

    boolean isFieldSet(Field field);
}
