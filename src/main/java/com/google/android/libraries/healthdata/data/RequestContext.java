/*
 * Wraps the calling package name that accompanies a request. It is built through create or the
 * Builder, sent across a Parcel as SafeParcel field 1, and read back by RequestContextCreator into
 * the package-private constructor. Equality and hash code both depend only on that one string, and
 * a null package is allowed throughout.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

/**
 * Captures metadata about a request to the API.
 */
public class RequestContext extends AbstractSafeParcelable {

  public static final Parcelable.Creator<RequestContext> CREATOR =
      new RequestContextCreator();
  /**
   * Not validated anywhere, so it may be null or empty.
   */
  private final String callingPackage;

  RequestContext(String callingPackage) {
    this.callingPackage = callingPackage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RequestContext)) {
      return false;
    }
    RequestContext that = (RequestContext) o;
    // The comparison is null-safe, so two contexts whose packages are both null are equal.
    return RequestContextEquality.equal(this.callingPackage, that.callingPackage);
  }

  public String getCallingPackage() {
    return callingPackage;
  }

  @Override
  public int hashCode() {
    // Objects.hashCode gives 0 for a null package, which agrees with equals treating two nulls as
    // equal.
    return Objects.hashCode(callingPackage);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // With the last argument false, a null package writes no field, so the reader leaves it null.
    SafeParcelWriter.writeString(parcel, 1, getCallingPackage(), false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  public static RequestContext create(String callingPackage){
    return builder().setCallingPackage(callingPackage).build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Specification for building an instance of {@link RequestContext}.
   */
  public static final class Builder {
    private String callingPackage;

    /** Builds a new {@link RequestContext} instance. */
    public RequestContext build() {
      return new RequestContext(callingPackage);
    }

    /**
     * Sets the calling package to include in the context.
     */
    public Builder setCallingPackage(String callingPackage) {
      this.callingPackage = callingPackage;
      return this;
    }
  }

}
