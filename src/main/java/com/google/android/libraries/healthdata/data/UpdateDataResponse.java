package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Response to an update request. It carries no fields.
 */
public final class UpdateDataResponse extends AbstractSafeParcelable {

  public static final Parcelable.Creator<UpdateDataResponse> CREATOR =
      new UpdateDataResponseCreator();

  /**
   * Package-private. Callers outside the package get instances through builder().
   */
  UpdateDataResponse() {}

  /**
   * Creates a {@code Builder} instance.
   *
   * @return A new instance of {@link Builder}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof UpdateDataResponse)) {
      return false;
    }
    // There are no fields, so any two UpdateDataResponse instances are equal. hashCode returns a
    // constant to stay consistent with that.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // An empty object header still gives the creator a well-formed object to validate.
    int headerStart = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.finishObjectHeader(out, headerStart);
  }

  /**
   * Builder class for {@link UpdateDataResponse}.
   */
  public static final class Builder {

    /**
     * Creates a new instance of {@link UpdateDataResponse}
     *
     * @return A new instance of {@link UpdateDataResponse}
     */
    public UpdateDataResponse build() {
      return new UpdateDataResponse();
    }
  }
}
