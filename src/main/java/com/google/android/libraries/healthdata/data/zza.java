package com.google.android.libraries.healthdata.data;

/** {@link AbstractAggregationSpecBuilder} under the name some spec builders extend. */
abstract class zza<B extends zza<B, T, D>, T extends AggregationSpec<D>, D extends DataType>
    extends AbstractAggregationSpecBuilder<B, T, D> {

  /**
   * Only passes the data type to the base builder constructor.
   */
  zza(D dataType) {
    super(dataType);
  }
}
