/*
 * Read-only view over String values keyed by StringField, together with the data type and a check
 * for whether a given field is set.
 */
package com.google.android.libraries.healthdata.data;

import java.util.Map;

/** Interface for ValueHolders containing String values. */
public interface StringValueHolder {
  String getStringValue();

  String getStringValue(StringField field);

  Map<StringField, String> getStringValues();

  DataType getDataType();

  boolean isFieldSet(Field field);
}
