package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * Used to define the request for reading {@link SeriesData}s. Instantiated through {@link
 * SeriesReadSpec.Builder}.
 *
 * @see SeriesDataSet
 */
public class SeriesReadSpec
    extends AbstractSafeParcelable
    implements ReadSpec<SeriesDataType> {

  private final SeriesDataType dataType;

  /**
   * Passed through unchecked; no range is enforced here, so zero or negative values reach the
   * reader as-is.
   */
  private final int limit;

  private final int pageSize;

  private final String pageToken;

  private final DataOrigin dataOrigin;

  private final int ordering;

  private final boolean sampleDataIncluded;

  private SeriesReadSpec(Builder builder) {
    this.dataType = builder.dataType;
    this.limit = builder.limit;
    this.pageSize = builder.pageSize;
    this.pageToken = builder.pageToken;
    this.dataOrigin = builder.dataOrigin;
    this.ordering = builder.ordering;
    // Read through the static accessor because the flag is private to the nested Builder.
    this.sampleDataIncluded = Builder.sampleDataIncludedOf(builder);
  }

  /**
   * Used only when unparceling; the name is resolved back to the singleton type and throws for an
   * unknown name.
   */
  SeriesReadSpec(
      String dataTypeName,
      int limit,
      int pageSize,
      String pageToken,
      DataOrigin dataOrigin,
      int ordering,
      boolean sampleDataIncluded) {
    this.dataType = SeriesDataTypes.fromName(dataTypeName);
    this.limit = limit;
    this.pageSize = pageSize;
    this.pageToken = pageToken;
    this.dataOrigin = dataOrigin;
    this.ordering = ordering;
    this.sampleDataIncluded = sampleDataIncluded;
  }

  /** Builder for {@code SeriesReadSpec} objects. */
  public static final class Builder
      extends zze<Builder, SeriesDataType, SeriesReadSpec> {

    /**
     * Defaults to true for specs built here, whereas the parcel reader defaults to false when
     * field 7 is absent.
     */
    private boolean sampleDataIncluded = true;

    /** Use {@link SeriesReadSpec#builder(SeriesDataType)}. */
    Builder(SeriesDataType dataType) {
        super(dataType);
    }

    @Override
    protected SeriesReadSpec getBuiltInstance() {
      return new SeriesReadSpec(this);
    }

    protected Builder getThis() {
      return this;
    }

    static boolean sampleDataIncludedOf(Builder input) {
      return input.sampleDataIncluded;
    }

    /**
     * Sets whether sample data will be included on the returned SeriesData.
     *
     * <p>Defaults to true
     */
    public Builder setSampleDataIncluded(boolean included) {
      this.sampleDataIncluded = included;
      return this;
    }
  }

  /**
   * Returns a new {@link Builder} for obtaining a new {@code SeriesReadSpec} based upon the given
   * {@link SeriesDataType}.
   */
  public static Builder builder(SeriesDataType dataType) {
    return new Builder(dataType);
  }

  /** Creator required for class implementing {@link SafeParcelable}. */
  public static final Parcelable.Creator<SeriesReadSpec> CREATOR = new SeriesReadSpecCreator();

  /**
   * Determines {@code SeriesReadSpec} equality based on their contents
   *
   * @see #hashCode()
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SeriesReadSpec)) {
      return false;
    }
    SeriesReadSpec that = (SeriesReadSpec) o;
    // Primitive fields are compared directly, and the reference fields null-safely; these are the
    // same fields hashCode uses.
    return limit == that.limit
        && pageSize == that.pageSize
        && ordering == that.ordering
        && sampleDataIncluded == that.sampleDataIncluded
        && SeriesReadSpecEquality.equal(dataType, that.dataType)
        && SeriesReadSpecEquality.equal(pageToken, that.pageToken)
        && SeriesReadSpecEquality.equal(dataOrigin, that.dataOrigin);
  }

  /**
   * Generates a hash code for this {@code SeriesReadSpec} from its contents.
   *
   * @see #equals(Object)
   */
  @Override
  public int hashCode() {
    // Ints and the boolean are autoboxed into the array so they hash together with the reference
    // fields.
    return Arrays.hashCode(
        new Object[] {
          dataType, limit, pageSize, pageToken, dataOrigin, ordering, sampleDataIncluded
        });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    // Field ids must match SeriesReadSpecCreator; the data type is sent by name, not as an object.
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    SafeParcelWriter.writeInt(dest, 2, getLimit());
    SafeParcelWriter.writeInt(dest, 3, getPageSize());
    SafeParcelWriter.writeString(dest, 4, getPageToken(), false);
    // The data origin may be null, and flags are passed through to its own writeToParcel.
    SafeParcelWriter.writeParcelable(dest, 5, getDataOrigin(), flags, false);
    SafeParcelWriter.writeInt(dest, 6, getOrdering());
    SafeParcelWriter.writeBoolean(dest, 7, isSampleDataIncluded());
    SafeParcelWriter.finishObjectHeader(dest, headerPosition);
  }

  /** @return the {@link SeriesDataType} from which fitness values are read */
  @Override
  public SeriesDataType getDataType() {
    return dataType;
  }

  /** @return the source from which the fitness values were collected */
  @Override
  public DataOrigin getDataOrigin() {
    return dataOrigin;
  }

  /** Returns the maximum number of matching pages to return. */
  @Override
  public int getLimit() {
    return limit;
  }

  /** Ordering of results. */
  @Override
  public int getOrdering() {
    return ordering;
  }

  /** Number of {@link SeriesData}s per page. */
  @Override
  public int getPageSize() {
    return pageSize;
  }

  /** Returns the pageToken for continuing a SeriesDataSet pagination */
  @Override
  public String getPageToken() {
    return pageToken;
  }

  /** Returns true if sample data should be set on SeriesData objects. */
  public boolean isSampleDataIncluded() {
    return sampleDataIncluded;
  }
}
