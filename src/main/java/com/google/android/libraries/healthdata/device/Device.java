package com.google.android.libraries.healthdata.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;

import java.util.Arrays;
import java.util.Objects;

/** Basic information about a device: uid, manufacturer, model, type and whether it is local. */
public final class Device extends AbstractSafeParcelable {
  /**
   * Used by Android to rebuild a Device from a Parcel written by writeToParcel.
   */
  public static final Parcelable.Creator<Device> CREATOR = new DeviceCreator();

  private final String manufacturer;

  private final String model;

  private final String type;

  private final String uid;

  private final boolean isLocal;

  /**
   * Package-private: callers go through the builder, while the creator passes parcel values
   * straight in.
   */
  Device(String uid, String manufacturer, String model, String type, boolean isLocal) {
    this.uid = uid;
    this.manufacturer = manufacturer;
    this.model = model;
    this.type = type;
    this.isLocal = isLocal;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Device)) {
      return false;
    }
    Device other = (Device) o;
    // Only uid and type are compared null-tolerantly; the other two fields are expected to be
    // non-null here.
    return Objects.equals(uid, other.uid)
        && manufacturer.equals(other.manufacturer)
        && model.equals(other.model)
        && Objects.equals(type, other.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, keeping equal devices in the same hash bucket.
    return Arrays.hashCode(new Object[] {uid, manufacturer, model, type});
  }

  /**
   * Copies every field, including isLocal, into a fresh builder.
   */
  public Builder toBuilder() {
    Builder newBuilder = Device.builder();
    newBuilder.setManufacturer(getManufacturer());
    newBuilder.setModel(getModel());
    newBuilder.setType(getType());
    newBuilder.setIsLocal(isLocal);
    // setUid accepts only one assignment, so it is called only when a uid exists; a null uid
    // leaves the builder free to take one later.
    if (uid != null) {
      newBuilder.setUid(getUid());
    }
    return newBuilder;
  }

  @Override
  public String toString() {
    return String.format(
        "Device UID: %s\nManufacturer: %s\nModel: %s\nType: %s\nisLocal: %b",
        uid,
        manufacturer,
        model,
        type,
        isLocal);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Field ids 1 to 5 must match the cases in DeviceCreator; renumbering breaks reading of
    // parcels already written.
    int intSize_TempVar = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1,  getUid(), false);
    SafeParcelWriter.writeString(out, 2,  getManufacturer(), false);
    SafeParcelWriter.writeString(out, 3,  getModel(), false);
    SafeParcelWriter.writeString(out, 4,  getType(), false);
    SafeParcelWriter.writeBoolean(out, 5,  isLocal());
    SafeParcelWriter.finishObjectHeader(out, intSize_TempVar);
  }

  /** Creates a builder for {@link Device}. */
  public static Builder builder() {
    return new Builder();
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  /** Optional device type */
  public String getType() {
    return type;
  }

  /** Optional device uid. */
  public String getUid() {
    return uid;
  }

  /** Returns whether the device is local. */
  public boolean isLocal() {
    return isLocal;
  }

  /** Builder for {@link Device}. */
  public static final class Builder {
    private String manufacturer;

    private String model;

    /**
     * A device built without setType gets DeviceType.UNKNOWN rather than null.
     */
    private String type = DeviceType.UNKNOWN;

    private String uid;

    private boolean isLocal = false;

    /** Builds a {@link Device} from the given parameters. */
    public Device build() {
      // Building is checked against a missing manufacturer or model; uid and type are not checked.
      zzby.zzk(manufacturer != null, "manufacturer must be set");
      zzby.zzk(model != null, "model must be set");
      return new Device(uid, manufacturer, model, type, isLocal);
    }

    /** Sets the device uid; it can only be set once. */
    public Builder setUid(String uid) {
      // A second call with a non-null uid already set is rejected, so toBuilder copies cannot
      // overwrite the uid.
      zzby.zzk(this.uid == null, "UID should be read only");
      this.uid = uid;
      return this;
    }

    /** Sets the local flag. */
    public Builder setIsLocal(boolean isLocal) {
      this.isLocal = isLocal;
      return this;
    }

    /** Sets the manufacturer. */
    public Builder setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    /** Sets the model. */
    public Builder setModel(String model) {
      this.model = model;
      return this;
    }

    /** Sets optional device type */
    public Builder setType(String type) {
      this.type = type;
      return this;
    }

  }

}
