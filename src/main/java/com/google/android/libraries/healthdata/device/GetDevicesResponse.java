package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzcj;

import java.util.List;
import java.util.Objects;

/** Response holding a list of devices. */
public final class GetDevicesResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator<GetDevicesResponse> CREATOR = new GetDevicesResponseCreator();

  /**
   * Raw list; callers get it back as List<Device> from getDevices.
   */
  private final List devices;

  GetDevicesResponse(List devices) {
    this.devices = devices;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetDevicesResponse)) {
      return false;
    }
    GetDevicesResponse response = (GetDevicesResponse) o;
    // Null-tolerant list comparison, so two responses built from parcels without the list are
    // equal.
    return GetDevicesResponse$$ExternalSyntheticBackport0.equal(devices, response.devices);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(devices);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int intSize_TempVar = SafeParcelWriter.beginObjectHeader(out);
    // Field id 1 must match the case read by GetDevicesResponseCreator.
    SafeParcelWriter.writeTypedList(out, 1,  getDevices(), false);
    SafeParcelWriter.finishObjectHeader(out, intSize_TempVar);
  }

  /** Creates a builder for {@link GetDevicesResponse}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Gets the devices. */
  public List<Device> getDevices() {
    return devices;
  }

  /** Builder for {@link GetDevicesResponse}. */
  public static final class Builder {
    private final zzcj devices = new zzcj<>();

    /** Adds a device. */
    public Builder addDevice(Device devices) {
      this.devices.zze(devices);
      return this;
    }

    /** Adds the devices. */
    public Builder addDevices(List<Device> devices) {
      this.devices.zzf(devices);
      return this;
    }

    /** Builds a {@link GetDevicesResponse} from the given parameters. */
    public GetDevicesResponse build() {
      // No check here, so a builder with no devices added still builds.
      return new GetDevicesResponse(devices.zzg());
    }

    /** Creates a new builder to build {@link GetDevicesResponse}. */
    private Builder() {}

  }

}
