/*
 * Wraps one Device as a parcelable response, built through its Builder or rebuilt by
 * GetDeviceResponseCreator from field 1 of the safe-parcel form. Equality and hash both follow the
 * wrapped device and tolerate null.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Objects;

/** Response holding a single device. */
public final class GetDeviceResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator<GetDeviceResponse> CREATOR = new GetDeviceResponseCreator();

  private final Device device;

  /**
   * Package-private, so only the builder and the creator construct it; the creator may pass null
   * when field 1 is missing.
   */
  GetDeviceResponse(Device device) {
    this.device = device;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetDeviceResponse)) {
      return false;
    }
    GetDeviceResponse response = (GetDeviceResponse) o;
    // Uses the null-tolerant helper, so two responses that both hold null compare equal.
    return GetDeviceResponse$$ExternalSyntheticBackport0.equal(device, response.device);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(device);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int intSize_TempVar = SafeParcelWriter.beginObjectHeader(out);
    // Writes the device as nested field 1; GetDeviceResponseCreator reads it back with
    // Device.CREATOR.
    SafeParcelWriter.writeParcelable(out, 1,  getDevice(), flags, false);
    SafeParcelWriter.finishObjectHeader(out, intSize_TempVar);
  }

  /** Creates a builder for {@link GetDeviceResponse}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Gets the device. */
  public Device getDevice() {
    return device;
  }

  /** Builder for {@link GetDeviceResponse}. */
  public static final class Builder {
    private Device device;

    /** Builds a {@link GetDeviceResponse} from the given parameters. */
    public GetDeviceResponse build() {
      // The condition and its message go to zzby.zzk before the response is constructed.
      zzby.zzk(device != null, "Device must be set");
      return new GetDeviceResponse(device);
    }

    /** Creates a new builder to build {@link GetDeviceResponse}. */
    private Builder() {}

    /** Required: the device. */
    public Builder setDevice(Device device) {
      this.device = device;
      return this;
    }

  }

}
