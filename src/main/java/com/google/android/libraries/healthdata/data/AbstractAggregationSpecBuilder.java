/*
 * Holds the data type and origin that aggregation spec builders share. Subclasses return
 * themselves from getThis, so setDataOrigin chains on the concrete builder type, and build makes
 * the spec.
 */
package com.google.android.libraries.healthdata.data;

/**
 * Base builder for aggregation specs.
 */
abstract class AbstractAggregationSpecBuilder<B extends AbstractAggregationSpecBuilder<B, T,
    D>, T extends AggregationSpec<D>,
    D extends DataType> {

  protected final D dataType;
  protected DataOrigin dataOrigin;

  protected AbstractAggregationSpecBuilder(D dataType) {
    // Origin defaults to DataOrigin.all() until setDataOrigin replaces it.
    this.dataOrigin = DataOrigin.all();
    this.dataType = dataType;
  }

  public abstract T build();

  /**
   * Sets {@link DataOrigin}.
   */
  public B setDataOrigin(DataOrigin dataOrigin) {
    this.dataOrigin = dataOrigin;
    return getThis();
  }

  protected abstract B getThis();
}
