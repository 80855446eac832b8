package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Objects;

/** Request for a device by its UID. */
public final class GetDeviceRequest extends AbstractSafeParcelable {
  /**
   * Rebuilds requests from parcels written by writeToParcel.
   */
  public static final Parcelable.Creator<GetDeviceRequest> CREATOR = new GetDeviceRequestCreator();

  private final String deviceUid;

  GetDeviceRequest(String deviceUid) {
    this.deviceUid = deviceUid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetDeviceRequest)) {
      return false;
    }
    GetDeviceRequest request = (GetDeviceRequest) o;
    // Equality is by device uid alone.
    return deviceUid.equals(request.deviceUid);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(deviceUid);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int intSize_TempVar = SafeParcelWriter.beginObjectHeader(out);
    // Field id 1 must match the case read by GetDeviceRequestCreator.
    SafeParcelWriter.writeString(out, 1,  getDeviceUid(), false);
    SafeParcelWriter.finishObjectHeader(out, intSize_TempVar);
  }

  /** Creates a builder for {@link GetDeviceRequest}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Gets the device UID. */
  public String getDeviceUid() {
    return deviceUid;
  }

  /** Builder for {@link GetDeviceRequest}. */
  public static final class Builder {
    private String deviceUid;

    /** Builds a {@link GetDeviceRequest} from the given parameters. */
    public GetDeviceRequest build() {
      // A request cannot be built without a uid.
      zzby.zzk(deviceUid != null, "Device uid must be set");
      return new GetDeviceRequest(deviceUid);
    }

    /** Creates a new builder to build {@link GetDeviceRequest}. */
    private Builder() {}

    /** Required: the device UID. */
    public Builder setDeviceUid(String deviceUid) {
      this.deviceUid = deviceUid;
      return this;
    }

  }

}
