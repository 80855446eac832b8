package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Objects;

/** Result of registering a device, holding its UID. */
public final class RegisterDeviceResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator<RegisterDeviceResponse> CREATOR = new RegisterDeviceResponseCreator();

  private final String deviceUid;

  RegisterDeviceResponse(String deviceUid) {
    this.deviceUid = deviceUid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RegisterDeviceResponse)) {
      return false;
    }
    RegisterDeviceResponse response = (RegisterDeviceResponse) o;
    // Equality is by device uid alone.
    return deviceUid.equals(response.deviceUid);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(deviceUid);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int intSize_TempVar = SafeParcelWriter.beginObjectHeader(out);
    // Field id 1 must match the case read by RegisterDeviceResponseCreator.
    SafeParcelWriter.writeString(out, 1,  getDeviceUid(), false);
    SafeParcelWriter.finishObjectHeader(out, intSize_TempVar);
  }

  /** Creates a builder for {@link RegisterDeviceResponse}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Gets the device UID. */
  public String getDeviceUid() {
    return deviceUid;
  }

  /** Builder for {@link RegisterDeviceResponse}. */
  public static final class Builder {
    private String deviceUid;

    /** Builds a {@link RegisterDeviceResponse} from the given parameters. */
    public RegisterDeviceResponse build() {
      // A response cannot be built without a uid.
      zzby.zzk(deviceUid != null, "Device uid must be set");
      return new RegisterDeviceResponse(deviceUid);
    }

    /** Creates a new builder to build {@link RegisterDeviceResponse}. */
    private Builder() {}

    /** Required: the device UID. */
    public Builder setDeviceUid(String deviceUid) {
      this.deviceUid = deviceUid;
      return this;
    }

  }

}
