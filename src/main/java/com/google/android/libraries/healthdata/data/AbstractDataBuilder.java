package com.google.android.libraries.healthdata.data;

import java.util.Map;

/** Builder of {@link RawData} that can also take whole value maps, as from an existing record. */
abstract class AbstractDataBuilder<B extends AbstractDataBuilder<B, D, T>, D extends RawData<T>,
        T extends DataType>
    extends AbstractRawDataBuilder<B, D, T> {

  /**
   * Every setter returns getThis(), so calls chain on the concrete builder type B.
   */
  AbstractDataBuilder(T dataType) {
    super(dataType);
  }

  /** Adds the values, unchecked, to those already set. */
  public B setDoubleValues(Map<DoubleField, Double> values) {
    mergeFieldValues(values);
    return getThis();
  }

  public B setEnumValues(Map<EnumField, String> values) {
    mergeFieldValuesUnchecked(values);
    return getThis();
  }

  public B setLongValues(Map<LongField, Long> values) {
    mergeEnumFieldValues(values);
    return getThis();
  }

  /**
   * Merges the given string values into those already set; it does not replace them.
   */
  public B setStringValues(Map<StringField, String> values) {
    mergeStringFieldValues(values);
    return getThis();
  }
}
