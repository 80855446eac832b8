/*
 * Pairs a DataType with an int access type, compares and hashes by both, and writes them into a
 * Parcel as a safe-parcel object. create turns the DataType into its name and resolves it back
 * through the name-based constructor and DataTypeHelper. Builder.build stores the DataType exactly
 * as given. writeToParcel sends the type as its name, so the receiving side must rebuild it from
 * that string.
 */
package com.google.android.libraries.healthdata.permission;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.data.DataType;
import com.google.android.libraries.healthdata.data.DataTypeHelper;
import com.google.android.libraries.healthdata.internal.Preconditions;

import java.util.Arrays;

public final class Permission extends AbstractSafeParcelable {
  @SuppressWarnings("deprecation")
  private final DataType dataType;

  private final int accessType;

  /**
   * Resolves the type from its name through DataTypeHelper; create also goes through here.
   */
  @SuppressWarnings("deprecation")
  Permission(
      String dataTypeName,
      int accessType) {
    this.dataType = DataTypeHelper.dataTypeFromName(dataTypeName);
    this.accessType = accessType;
  }

  private Permission(
      DataType dataType,
      int accessType) {
    this.dataType = dataType;
    this.accessType = accessType;
  }

  /**
   * dataType.getName() runs first, so a null dataType throws NullPointerException here rather than
   * reaching the check that Builder.build makes.
   */
  public static Permission create(DataType dataType, int accessType) {
    return new Permission(dataType.getName(), accessType);
  }

  public static Builder builder() {
    return new Builder();
  }

  public int getAccessType() {
    return accessType;
  }

  @SuppressWarnings("deprecation")
  public DataType getDataType() {
    return dataType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof rejects null and other types; because the class is final, no subclass can make
    // this test asymmetric.
    if (!(o instanceof Permission)) {
      return false;
    }
    Permission that = (Permission) o;
    return accessType == that.accessType
        && Permission$$ExternalSyntheticBackport0.objectsEqual(dataType, that.dataType);
  }

  @Override
  public int hashCode() {
    // Covers both fields that equals compares, so equal permissions hash alike; accessType is
    // boxed into the array.
    return Arrays.hashCode(new Object[]{dataType, accessType});
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int op = SafeParcelWriter.beginObjectHeader(out);
    // The reader must map field 1 to the type name and field 2 to the access int.
    SafeParcelWriter.writeString(out, 1, dataType.getName(), false);
    SafeParcelWriter.writeInt(out, 2, getAccessType());
    SafeParcelWriter.finishObjectHeader(out, op);
  }

  public static final Parcelable.Creator<Permission> CREATOR = new PermissionCreator();

  public static final class Builder {

    private DataType dataType;

    /**
     * Stays 0, which is AccessType.READ, if setAccessType is never called.
     */
    private int accessType;

    public Builder() {}

    public Builder setDataType(DataType dataType) {
      this.dataType = dataType;
      return this;
    }

    public Builder setAccessType(int accessType) {
      this.accessType = accessType;
      return this;
    }

    public Permission build() {
      // Fails through Preconditions.checkArgument when no DataType was set; accessType is an int
      // and always has a value.
      Preconditions.checkArgument(dataType != null, "DataType must be set.");
      return new Permission(dataType, accessType);
    }
  }
}
