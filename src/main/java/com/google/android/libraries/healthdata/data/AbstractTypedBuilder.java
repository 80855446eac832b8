package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;

/**
 * Base builder for objects that need a data type and a uid.
 */
abstract class AbstractTypedBuilder<B extends AbstractTypedBuilder<B, T, R>, T extends DataType,
    R> {

  protected T dataType;
  protected String uid;

  /**
   * Building fails unless a data type is set and the uid is non-empty.
   */
  public R build() {
    Preconditions.checkState(dataType != null, "DataType must be set.");
    Preconditions.checkState(!StringUtils.isNullOrEmpty(uid), "UID must be set.");
    return getBuiltInstance();
  }

  /**
   * Sets the data type.
   *
   * @param dataType DataType object for raw data
   */
  public B setDataType(T dataType) {
    // The data type can be replaced any number of times, unlike the uid.
    this.dataType = dataType;
    return getThis();
  }

  /**
   * Sets uid. It can only be set once.
   */
  public B setUid(String uid) {
    // Once a uid is set, any later call fails, even with the same value. A null or empty uid fails
    // on first set.
    Preconditions.checkState(this.uid == null, "UID should be read only");
    Preconditions.checkArgument(!StringUtils.isNullOrEmpty(uid), "UID can not be null or empty");
    this.uid = uid;
    return getThis();
  }

  protected abstract R getBuiltInstance();

  /**
   * Returns this builder typed as the concrete subclass.
   *
   * @return Any subclass instance.
   */
  protected abstract B getThis();
}
