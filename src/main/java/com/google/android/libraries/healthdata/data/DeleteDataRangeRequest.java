package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzcj;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Request to delete data within a time range, either for the listed data types, for all types, or
 * both.
 */
public final class DeleteDataRangeRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<DeleteDataRangeRequest> CREATOR =
      new DeleteDataRangeRequestCreator();
  private final List<String> dataTypeNames;
  private final TimeSpec timeSpec;
  private final boolean deleteAllDataTypes;

  DeleteDataRangeRequest(TimeSpec timeSpec, List<String> dataTypeNames, boolean deleteAllDataTypes) {
    this.timeSpec = timeSpec;
    // The stored list is an unmodifiable view, so callers must not change the list they pass in.
    this.dataTypeNames = Collections.unmodifiableList(dataTypeNames);
    this.deleteAllDataTypes = deleteAllDataTypes;
  }

  public static Builder builder(){
    return new Builder();
  }

  /**
   * Returns the time range for which data should be deleted.
   *
   * @see Builder#setTimeSpec(TimeSpec)
   */
  public TimeSpec getTimeSpec() {
    return timeSpec;
  }
  /**
   * Returns a list of data types that should be deleted.
   *
   * @see Builder#addDataType(DataType)
   */
  public List<DataType> getDataTypes() {
    // Names are resolved on every call, so each call returns a new list.
    return dataTypeNames.stream()
        .map(DataTypeHelper::dataTypeFromName)
        .collect(Collectors.toList());
  }
  /**
   * Returns true if data of all data types should be deleted within the time range.
   *
   * @see Builder#addAllDataTypes()
   */
  public boolean getDeleteAllDataTypes() {
    return deleteAllDataTypes;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DeleteDataRangeRequest)) {
      return false;
    }
    DeleteDataRangeRequest other = (DeleteDataRangeRequest) object;
    // Compares the stored names, not DataType objects, so the order in which types were added
    // matters.
    return Objects.equals(timeSpec, other.timeSpec) &&
        deleteAllDataTypes == other.deleteAllDataTypes &&
        Objects.equals(dataTypeNames, other.dataTypeNames);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{timeSpec, dataTypeNames, deleteAllDataTypes});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field ids 1 to 3 must match the ids read by DeleteDataRangeRequestCreator.
    int $valid = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeParcelable(dest, 1, getTimeSpec(), flags, false);
    SafeParcelWriter.writeStringList(dest, 2, dataTypeNames, false);
    SafeParcelWriter
        .writeBoolean(dest, 3, getDeleteAllDataTypes());
    SafeParcelWriter.finishObjectHeader(dest, $valid);
  }

  /*
   * <p>Values for {@link TimeSpec} and one or both of {@link #addDataType(DataType)} and
   * {@link #addAllDataTypes()} must be provided for the request to be valid.</p>
   */
  public static final class Builder {
    private final zzcj dataTypeNames = new zzcj<>();
    private boolean allDataTypes = false;
    private TimeSpec timeSpec;

    /** Creates a new builder with default values. */
    public Builder() {}

    /**
     * Sets the time range for which data should be deleted.
     */
    public Builder setTimeSpec(TimeSpec timeSpec) {
      this.timeSpec = timeSpec;
      return this;
    }

    /**
     * Adds a {@link DataType} that should be deleted.
     */
    public Builder addDataType(DataType dataType) {
      this.dataTypeNames.zze(dataType.getName());
      return this;
    }

    /** Deletes data of all data types within the time range. */
    public Builder addAllDataTypes() {
      this.allDataTypes = true;
      return this;
    }

    public DeleteDataRangeRequest build() {
      zzby.zzk(timeSpec != null, "TimeSpec must be set");
      // Either the all-types flag or at least one data type is required, and both may be set.
      zzby.zzk(allDataTypes || !dataTypeNames.zzg().isEmpty(),
          "DataType for deletion must be specified");
      return new DeleteDataRangeRequest(timeSpec, dataTypeNames.zzg(), allDataTypes);
    }
  }
}
