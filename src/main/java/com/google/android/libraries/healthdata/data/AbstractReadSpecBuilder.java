package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;

public abstract class AbstractReadSpecBuilder<
    B extends AbstractReadSpecBuilder<B, T, S>, T extends DataType, S> {
  /**
   * Defaults to every data origin until setDataOrigin replaces it.
   */
  protected DataOrigin dataOrigin = DataOrigin.all();
  /**
   * Zero in limit or pageSize means unset. The setters reject zero and negative values, so zero
   * never comes from a caller.
   */
  protected int limit;
  protected int pageSize;
  protected String pageToken;
  protected int ordering = 0;
  protected final T dataType;

  AbstractReadSpecBuilder(DataType dataType) {
    // Unchecked cast: any DataType is accepted, and a mismatch with T only shows where dataType is
    // used as T.
    this.dataType = (T) dataType;
  }

  protected abstract S getBuiltInstance();

  protected abstract B getThis();

  /** Builds the read specification. */
  public S build() {
    // The token is checked only at build time, so setPageToken may be called before or after
    // setPageSize. A null token skips the check.
    if (pageToken != null) {
      Preconditions.checkState(pageSize > 0, "pageToken can be set if and only if pageSize is set");
    }
    return getBuiltInstance();
  }

  /**
   * Sets the data origin for the data to be read.
   *
   * <p>By default, all data origins are read.
   */
  public B setDataOrigin(DataOrigin dataOrigin) {
    this.dataOrigin = dataOrigin;
    return getThis();
  }

  /**
   * Sets the limit of the data to read.
   *
   * <p>Note: Limit and page size cannot both be set on the same read spec, they are mutually
   * exclusive.
   */
  public B setLimit(int limit) {
    Preconditions.checkArgument(limit > 0, "limit must be grater than 0");
    // Whichever of limit and pageSize is set first wins, and the other setter then fails.
    Preconditions.checkState(pageSize == 0, "pageSize and limit can't be used at the same time");
    this.limit = limit;
    return getThis();
  }

  /** Sets the ordering of the data being read. */
  public B setOrdering(int ordering) {
    this.ordering = ordering;
    return getThis();
  }

  /**
   * Sets the size of the returned pages.
   *
   * <p>Note: Limit and page size cannot both be set on the same read spec, they are mutually
   * exclusive.
   */
  public B setPageSize(int pageSize) {
    Preconditions.checkArgument(pageSize > 0, "pageSize must be grater than 0");
    Preconditions.checkState(limit == 0, "pageSize and limit can't be used at the same time");
    this.pageSize = pageSize;
    return getThis();
  }

  /**
   * Sets the token indicating where the current iteration is at.
   *
   * <p>Page Size must be set when this property is set.
   */
  public B setPageToken(String pageToken) {
    this.pageToken = pageToken;
    return getThis();
  }
}
