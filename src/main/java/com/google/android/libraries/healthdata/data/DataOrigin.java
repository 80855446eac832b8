package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;

import java.util.Arrays;

/**
 * Representation of the source of a data record.
 *
 * The data origin is immutable.
 */
public final class DataOrigin extends AbstractSafeParcelable {
  /**
   * These reserved values begin with an underscore and act as wildcards or special origins rather
   * than real identifiers.
   */
  public static final String PLATFORM = "_platform";
  public static final String LOCAL_DEVICE = "_local_device";
  public static final String ALL_APPLICATIONS = "_all_applications";
  public static final String ALL_DEVICES = "_all_devices";

  private final String applicationId;
  private final String deviceId;

  /**
   * Package-private and unchecked; the builder and the parcel creator both reach it without the
   * non-empty checks that from() applies.
   */
  DataOrigin(String applicationId, String deviceId) {
    this.applicationId = applicationId;
    this.deviceId = deviceId;
  }

  /**
   * Returns a {@code DataOrigin} with all applications and
   * all devices.
   */
  public static DataOrigin all() {
    return DataOrigin.from(ALL_APPLICATIONS, ALL_DEVICES);
  }

  /**
   * Constructs a {@code DataOrigin} for a given app (identified by applicationId) and device
   * (identified by deviceId).
   */
  public static DataOrigin from(String applicationId, String deviceId) {
    // Rejects null and empty for both ids; every static factory except the builder goes through
    // here.
    Preconditions.checkArgument(
        !StringUtils.isEmpty(applicationId), "Application ID can't be null or empty");
    Preconditions.checkArgument(
        !StringUtils.isEmpty(deviceId), "Device ID can't be null or empty");
    return new DataOrigin(applicationId, deviceId);
  }

  /** Returns a {@code DataOrigin} for a given application (identified by app id). */
  public static DataOrigin fromApp(String applicationId) {
    return DataOrigin.from(applicationId, ALL_DEVICES);
  }

  /** Returns a {@code DataOrigin} for a given device (identified by device id). */
  public static DataOrigin fromDevice(String deviceId) {
    return DataOrigin.from(ALL_APPLICATIONS, deviceId);
  }

  /** Returns a {@code DataOrigin} for the platform. */
  public static DataOrigin fromPlatform() {
    return DataOrigin.from(PLATFORM, ALL_DEVICES);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DataOrigin)) {
      return false;
    }
    DataOrigin origin = (DataOrigin) o;
    return DataOriginEquality.areEqual(this.applicationId, origin.applicationId)
        && DataOriginEquality.areEqual(this.deviceId, origin.deviceId);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.applicationId, this.deviceId});
  }

  @Override
  public String toString() {
    // Two lines separated by a newline; a null id prints as "null".
    return "Application ID: " + applicationId + "\nDevice ID: " + deviceId;
  }

  public static final Parcelable.Creator<DataOrigin> CREATOR = new DataOriginCreator();

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids 1 and 2 must match the cases in DataOriginCreator.
    SafeParcelWriter.writeString(parcel, 1, this.getApplicationId(), false);
    SafeParcelWriter.writeString(parcel, 2, this.getDeviceId(), false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getApplicationId() {
    return applicationId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  /** Builder for {@link DataOrigin}. */
  public static final class Builder {
    /**
     * Defaults to all applications and all devices, so build() without setters gives the same
     * origin as all().
     */
    private String applicationId;
    private String deviceId;

    {
      applicationId = ALL_APPLICATIONS;
      deviceId = ALL_DEVICES;
    }

    public DataOrigin build() {
      return new DataOrigin(this.applicationId, this.deviceId);
    }

    /**
     * No validation happens here or in build(), so null or empty ids pass through unchanged.
     */
    public Builder setApplicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    public Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }
  }
}
