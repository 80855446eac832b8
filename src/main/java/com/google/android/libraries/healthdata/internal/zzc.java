package com.google.android.libraries.healthdata.internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for binder calls. A nullable parcelable is written as an int marker (0 for null,
 * 1 otherwise) followed by the object, and read back the same way.
 */
public final class zzc {

  private zzc() {}

  /** Reads a nullable parcelable written by {@link #zzc}. */
  public static <T> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
    // Any marker other than 0 means an object follows, not only 1.
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  /** Fails when the parcel holds bytes after the last expected value. */
  public static void zzb(Parcel parcel) {
    // Once every expected value is read, nothing may be left: dataAvail must be 0.
    int remaining = parcel.dataAvail();
    if (remaining > 0) {
      throw new BadParcelableException(
          "Parcel data not fully consumed, unread size: " + remaining);
    }
  }

  /** Writes a nullable parcelable. */
  public static void zzc(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // Flags 0 is a plain write; the object is not written as a return value.
      value.writeToParcel(parcel, 0);
    }
  }

  /** Writes the binder of an interface, or null. */
  public static void zzd(Parcel parcel, IInterface value) {
    // A null interface is written as a null binder, so the reader gets null back.
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
