package com.google.android.libraries.healthdata.data;

/** Specification that describes how to aggregate individual {@link DataPoint}s. */
public interface AggregationSpec<D extends DataType> {

  /**
   * Type whose data points are aggregated.
   */
  D getDataType();

  /** Optional {@link DataOrigin} of the {@link DataPoint}s to be aggregated; may be null. */
  DataOrigin getDataOrigin();
}
