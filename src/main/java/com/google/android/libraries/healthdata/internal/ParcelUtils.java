package com.google.android.libraries.healthdata.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** The nullable parcelable helpers of {@link zzc} under their plain names. */
public final class ParcelUtils {

  private ParcelUtils() {}

  /**
   * Reads only what writeParcelable wrote. The nullable format must match on both sides.
   */
  public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return zzc.zza(parcel, creator);
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    zzc.zzc(parcel, value);
  }
}
