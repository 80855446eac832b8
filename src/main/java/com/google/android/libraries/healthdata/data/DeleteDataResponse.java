/*
 * Parcelable response that carries no data. Every instance equals every other, all instances hash
 * to 0, and its parcel form is an object header with no fields.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DeleteDataResponse extends AbstractSafeParcelable {

  public static final Parcelable.Creator<DeleteDataResponse> CREATOR = new DeleteDataResponseCreator();

  DeleteDataResponse() {}

  @Override
  public boolean equals(Object object) {
    // No state to compare, so any DeleteDataResponse is equal, and null is not.
    return object instanceof DeleteDataResponse;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes an empty header, beginning and finishing it with nothing in between.
    SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
  }

  public static Builder builder() {
    return new Builder();
  }

  public final static class Builder {

    public DeleteDataResponse build() {
      return new DeleteDataResponse();
    }
  }
}
