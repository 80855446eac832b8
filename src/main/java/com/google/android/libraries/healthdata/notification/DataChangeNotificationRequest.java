/*
 * Pairs a DataType with a PendingIntent, compares and hashes by both, and writes them into a
 * Parcel as a safe-parcel object. Instances come from create, from Builder, or from the
 * package-private name-based constructor that DataChangeNotificationRequestCreator calls when
 * reading a parcel. writeToParcel sends the type as its name string, and the name constructor
 * turns that string back into a DataType through DataTypeHelper, so the type crosses a parcel only
 * as that name.
 */
package com.google.android.libraries.healthdata.notification;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.data.DataType;
import com.google.android.libraries.healthdata.data.DataTypeHelper;
import com.google.android.libraries.healthdata.internal.Preconditions;

import java.util.Arrays;

public final class DataChangeNotificationRequest extends AbstractSafeParcelable {
  @SuppressWarnings("deprecation")
  private final DataType dataType;

  private final PendingIntent pendingIntent;

  /**
   * Used when reading a parcel: the stored DataType is whatever DataTypeHelper returns for the
   * name read from field 1.
   */
  @SuppressWarnings("deprecation")
  DataChangeNotificationRequest(
      String dataTypeName,
      PendingIntent pendingIntent) {
    this.dataType = DataTypeHelper.dataTypeFromName(dataTypeName);
    this.pendingIntent = pendingIntent;
  }

  private DataChangeNotificationRequest(
      DataType dataType,
      PendingIntent pendingIntent) {
    this.dataType = dataType;
    this.pendingIntent = pendingIntent;
  }

  /**
   * No null check is made here, unlike Builder.build, so dataType must be non-null or
   * writeToParcel fails when it calls getName.
   */
  public static DataChangeNotificationRequest create(
      DataType dataType,
      PendingIntent pendingIntent) {
    return new DataChangeNotificationRequest(dataType, pendingIntent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("deprecation")
  public DataType getDataType() {
    return dataType;
  }

  public PendingIntent getPendingIntent() {
    return pendingIntent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class; since the class is final, any non-null
    // DataChangeNotificationRequest passes.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    DataChangeNotificationRequest that = (DataChangeNotificationRequest) o;
    // Equal only when both the data types and the pending intents are equal by their own equals,
    // with null matching only null.
    return DataChangeNotificationRequest$$ExternalSyntheticBackport0.objectsEqual(dataType, that.dataType)
        && DataChangeNotificationRequest$$ExternalSyntheticBackport0.objectsEqual(pendingIntent, that.pendingIntent);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal requests hash alike; a null field
    // counts as 0.
    return Arrays.hashCode(new Object[]{dataType, pendingIntent});
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int op = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1, dataType.getName(), false);
    // Field 2 carries the PendingIntent as a nested parcelable, and the flags argument is passed
    // through to it.
    SafeParcelWriter.writeParcelable(out, 2, getPendingIntent(), flags, false);
    SafeParcelWriter.finishObjectHeader(out, op);
  }

  public static final Parcelable.Creator<DataChangeNotificationRequest> CREATOR =
      new DataChangeNotificationRequestCreator();

  public static final class Builder {
    private DataType dataType;

    private PendingIntent pendingIntent;

    public Builder setDataType(DataType dataType) {
      this.dataType = dataType;
      return this;
    }

    public Builder setPendingIntent(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
      return this;
    }

    /**
     * Only dataType is checked, so a request built without setPendingIntent holds a null pending
     * intent.
     */
    public DataChangeNotificationRequest build() {
      Preconditions.checkArgument(dataType != null, "DataType must be set.");
      return new DataChangeNotificationRequest(dataType, pendingIntent);
    }
  }
}
