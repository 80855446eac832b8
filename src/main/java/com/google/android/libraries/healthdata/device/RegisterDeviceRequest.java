/*
 * Carries one Device to be registered as a parcelable request. The builder passes a device-set
 * condition to zzby.zzk before constructing, the creator restores the device from nested field 1,
 * and equality and hash follow that device, with null tolerated.
 */
package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Objects;

/** Request to register a device. */
public final class RegisterDeviceRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<RegisterDeviceRequest> CREATOR = new RegisterDeviceRequestCreator();

  private final Device device;

  /**
   * Package-private; RegisterDeviceRequestCreator calls it directly and can pass null when field 1
   * is missing.
   */
  RegisterDeviceRequest(Device device) {
    this.device = device;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RegisterDeviceRequest)) {
      return false;
    }
    RegisterDeviceRequest request = (RegisterDeviceRequest) o;
    // Null-tolerant, so two requests that both hold null are equal; hashCode likewise yields 0 for
    // null.
    return RegisterDeviceRequest$$ExternalSyntheticBackport1.equal(device, request.device);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(device);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int intSize_TempVar = SafeParcelWriter.beginObjectHeader(out);
    // The device is written as nested field 1 with the caller's flags.
    SafeParcelWriter.writeParcelable(out, 1,  getDevice(), flags, false);
    SafeParcelWriter.finishObjectHeader(out, intSize_TempVar);
  }

  /** Creates a builder for {@link RegisterDeviceRequest}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Gets the device. */
  public Device getDevice() {
    return device;
  }

  /** Builder for {@link RegisterDeviceRequest}. */
  public static final class Builder {
    /**
     * Holds the device until build; setDevice may overwrite it any number of times.
     */
    private Device device;

    /** Builds a {@link RegisterDeviceRequest} from the given parameters. */
    public RegisterDeviceRequest build() {
      zzby.zzk(device != null, "Device must be set");
      return new RegisterDeviceRequest(device);
    }

    /** Creates a new builder to build {@link RegisterDeviceRequest}. */
    private Builder() {}

    /** Required: the device. */
    public Builder setDevice(Device device) {
      this.device = device;
      return this;
    }

  }

}
