package com.google.android.libraries.healthdata.data;

/** {@link AbstractReadSpecBuilder} under the name some read spec builders extend. */
abstract class zze<B extends zze<B, T, S>, T extends DataType, S>
    extends AbstractReadSpecBuilder<B, T, S> {

  /**
   * Only passes the data type to the base spec builder.
   */
  zze(T dataType) {
    super(dataType);
  }
}
