/*
 * Carries a list of uid strings and an integer change type, and writes both into a Parcel as a
 * safe-parcel object. Callers assemble one through Builder, collecting uids with addUid and the
 * type with setDataChangeType. build passes both to the package-private constructor, which keeps
 * the list behind a read-only wrapper that getUids returns.
 */
package com.google.android.libraries.healthdata.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.StringSetBuilder;

import java.util.Collections;
import java.util.List;

public final class DataChange extends AbstractSafeParcelable {
  @SuppressWarnings("deprecation")
  private final List<String> uids;

  private final int dataChangeType;

  @SuppressWarnings({"deprecation"})
  DataChange(
      List<String> uids,
      int dataChangeType) {
    // Collections.unmodifiableList throws on a null list and returns a view rather than a copy, so
    // callers of getUids cannot change it.
    this.uids = Collections.unmodifiableList(uids);
    this.dataChangeType = dataChangeType;
  }

  public static final Parcelable.Creator<DataChange> CREATOR = new DataChangeCreator();

  public static Builder builder() {
    return new Builder();
  }

  public int getDataChangeType() {
    return dataChangeType;
  }

  @SuppressWarnings("deprecation")
  public List<String> getUids() {
    return uids;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int op = SafeParcelWriter.beginObjectHeader(out);
    // The reader must match fields by these ids: 1 for the uid list and 2 for the change type.
    SafeParcelWriter.writeStringList(out, 1, getUids(), false);
    SafeParcelWriter.writeInt(out, 2, getDataChangeType());
    SafeParcelWriter.finishObjectHeader(out, op);
  }

  public static final class Builder {
    private final StringSetBuilder uids = new StringSetBuilder();
    /**
     * If setDataChangeType is never called, the type stays 0, which is DataChangeType.INSERT.
     */
    private int dataChangeType;

    public Builder addUid(String uid) {
      uids.add(uid);
      return this;
    }

    public DataChange build() {
      return new DataChange(uids.build(), dataChangeType);
    }

    public Builder setDataChangeType(int dataChangeType) {
      this.dataChangeType = dataChangeType;
      return this;
    }
  }
}
