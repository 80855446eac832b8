/*
 * Describes a read of one interval data type as an immutable, parcelable value, with limit, page
 * size, page token, data origin and ordering. Callers get a Builder from builder(), and
 * getBuiltInstance hands the builder to the package-private constructor, which copies its fields.
 * writeToParcel sends the data type by name under field ids 1 to 6. IntervalReadSpecCreator reads
 * those ids back and calls the string-taking constructor, which resolves the name through
 * IntervalDataTypes.fromName. equals and hashCode cover the same six fields, so a spec that goes
 * through a parcel and back compares equal to the original.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import org.checkerframework.dataflow.qual.Pure;

/** Specification for reading interval data. */
public final class IntervalReadSpec extends AbstractSafeParcelable implements ReadSpec<IntervalDataType> {

  /** A builder for an interval read spec. */
  public static final class Builder extends AbstractReadSpecBuilder<Builder, IntervalDataType, IntervalReadSpec> {
    /**
     * The tag argument is ignored and only the data type reaches the superclass; builder() always
     * passes null for it.
     */
    Builder(IntervalDataType dataType, IntervalReadSpecBuilderTag intervalAbstractReadSpecBuilderTag) {
      super(dataType);
    }

    /**
     * Returns this as the concrete Builder, the self type given as the first type argument of
     * AbstractReadSpecBuilder.
     */
    protected Builder getThis() {
      return this;
    }

    @Override
    protected IntervalReadSpec getBuiltInstance() {
      // The null tag only selects the builder-copying constructor over the one used for parcels.
      return new IntervalReadSpec(this, /* tag= */ null);
    }
  }

  /**
   * Android uses this to rebuild specs from parcels; it must read the same field ids that
   * writeToParcel writes.
   */
  public static final Parcelable.Creator<IntervalReadSpec> CREATOR = new IntervalReadSpecCreator();

  private final IntervalDataType dataType;
  private final int limit;
  private final int pageSize;
  /**
   * May be null when no page token was set; getPageToken returns it unchanged.
   */
  private final String pageToken;

  @Override
  @Pure
  public DataOrigin getDataOrigin() {
    return dataOrigin;
  }

  private final DataOrigin dataOrigin;
  /**
   * Kept as a plain int; Ordering defines 0 as ascending and 1 as descending, and the creator
   * leaves it at 0 when field 6 is absent.
   */
  private final int ordering;

  /**
   * Returns a new interval read spec builder.
   */
  public static Builder builder(IntervalDataType dataType) {
    return new Builder(dataType, null);
  }

  /**
   * Copies the builder's values as they are, with no checks of its own.
   */
  IntervalReadSpec(Builder builder, IntervalReadSpecTag tag) {
    this.dataType = builder.dataType;
    this.limit = builder.limit;
    this.pageSize = builder.pageSize;
    this.pageToken = builder.pageToken;
    this.dataOrigin = builder.dataOrigin;
    this.ordering = builder.ordering;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Also returns false for null, because instanceof is false for null.
    if (!(obj instanceof IntervalReadSpec)) {
      return false;
    }
    IntervalReadSpec other = (IntervalReadSpec) obj;
    // The int fields are compared directly and the object fields through the null-safe helper, so
    // two null page tokens or two null origins count as equal.
    return limit == other.limit
        && pageSize == other.pageSize
        && ordering == other.ordering
        && IntervalReadSpecEquals.isEqual(dataType, other.dataType)
        && IntervalReadSpecEquals.isEqual(pageToken, other.pageToken)
        && IntervalReadSpecEquals.isEqual(dataOrigin, other.dataOrigin);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal specs get equal hashes; the ints
    // are boxed into the array.
    return Arrays.hashCode(
        new Object[] {dataType, limit, pageSize, pageToken, dataOrigin, ordering});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // Only the type's name goes into the parcel; the receiving side turns it back into the
    // registered instance by name.
    SafeParcelWriter.writeString(dest, 1, dataType.getName(), false);
    SafeParcelWriter.writeInt(dest, 2, getLimit());
    SafeParcelWriter.writeInt(dest, 3, getPageSize());
    // The page token is written with writeNull false; when field 4 is absent on read, the creator
    // keeps its default of null.
    SafeParcelWriter.writeString(dest, 4, getPageToken(), false);
    SafeParcelWriter.writeParcelable(dest, 5, getDataOrigin(), flags, false);
    SafeParcelWriter.writeInt(dest, 6, getOrdering());
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  /**
   * An unknown type name makes fromName throw IllegalArgumentException, so the spec fails to
   * unparcel.
   */
  IntervalReadSpec(
      String dataType,
      int limit,
      int pageSize,
      String pageToken,
      DataOrigin dataOrigin,
      int ordering) {
    this.dataType = IntervalDataTypes.fromName(dataType);
    this.limit = limit;
    this.pageSize = pageSize;
    this.pageToken = pageToken;
    this.dataOrigin = dataOrigin;
    this.ordering = ordering;
  }

  @Override
  public IntervalDataType getDataType() {
    return dataType;
  }

  @Override
  public int getLimit() {
    return limit;
  }

  @Override
  public int getPageSize() {
    return pageSize;
  }

  @Override
  public int getOrdering() {
    return ordering;
  }

  /**
   * Returns the pageToken, if any. Otherwise returns null.
   */
  @Override
  public String getPageToken() {
    return pageToken;
  }
}
