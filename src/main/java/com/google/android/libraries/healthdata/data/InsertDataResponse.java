/*
 * Reports the UIDs given to inserted sample, interval and series data, one list per kind. Builder
 * collects UIDs that are neither null nor empty. For the parcel, each list becomes a one-column
 * table named uid, written under ids 1 to 3. The package-private constructor reads such tables
 * back and closes each one, so a table passed to it is used up.
 */
package com.google.android.libraries.healthdata.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.DataListParcel;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringSetBuilder;
import com.google.android.libraries.healthdata.internal.StringUtils;
import com.google.android.libraries.healthdata.internal.TableBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The response to an InsertDataRequest. */
public final class InsertDataResponse extends AbstractSafeParcelable {

  private final List<String> sampleUids;
  private final List<String> intervalUids;
  private final List<String> seriesUids;

  public static Builder builder() {
    return new Builder();
  }

  public List<String> getIntervalUids() {
    return intervalUids;
  }

  public List<String> getSampleUids() {
    return sampleUids;
  }

  public List<String> getSeriesUids() {
    return seriesUids;
  }

  /**
   * Holds the UIDs for each kind until build. The add methods return this for chaining.
   */
  public static final class Builder {
    private final StringSetBuilder<String> sampleUidList;
    private final StringSetBuilder<String> intervalUidList;
    private final StringSetBuilder<String> seriesUidList;

    public Builder() {
      sampleUidList = new StringSetBuilder<>();
      intervalUidList = new StringSetBuilder<>();
      seriesUidList = new StringSetBuilder<>();
    }

    /** Add a UID that corresponds to an Interval data instance. */
    public Builder addIntervalUid(String uid) {
      // Rejects the argument before it is added, so an empty or null UID never reaches the list.
      Preconditions.checkArgument(
          !StringUtils.isNullOrEmpty(uid), "Interval UID can not be null or empty");
      intervalUidList.add(uid);
      return this;
    }

    /** Add a UID that corresponds to a Sample data instance. */
    public Builder addSampleUid(String uid) {
      Preconditions.checkArgument(
          !StringUtils.isNullOrEmpty(uid), "Sample UID can not be null or empty");
      sampleUidList.add(uid);
      return this;
    }

    /** Add a UID that corresponds to a Series data instance. */
    public Builder addSeriesUid(String uid) {
      Preconditions.checkArgument(
          !StringUtils.isNullOrEmpty(uid), "Series UID can not be null or empty");
      seriesUidList.add(uid);
      return this;
    }

    public InsertDataResponse build() {
      return new InsertDataResponse(this);
    }
  }

  public static final Parcelable.Creator<InsertDataResponse> CREATOR =
      new InsertDataResponseCreator();

  /**
   * Makes a fresh table on every write, one row per UID in list order. An empty list gives a table
   * with the uid column and no rows.
   */
  private static DataListParcel buildUidTable(List<String> uids) {
    TableBuilder builder = DataListParcel.newBuilder(new String[] {"uid"});
    for (String uid : uids) {
      ContentValues values = new ContentValues();
      values.put("uid", uid);
      builder.addRow(values);
    }
    return builder.build();
  }

  /**
   * Any table that is null yields an empty list for that kind.
   */
  InsertDataResponse(
      DataListParcel sampleUidList,
      DataListParcel intervalUidList,
      DataListParcel seriesUidList) {
    this.sampleUids = readUids(sampleUidList);
    this.intervalUids = readUids(intervalUidList);
    this.seriesUids = readUids(seriesUidList);
  }

  /**
   * Returns an unmodifiable list. The table must still be open, and it is closed after reading, so
   * the same table cannot be read twice.
   */
  private static List<String> readUids(DataListParcel dlp) {
    if (dlp == null) {
      return Collections.emptyList();
    }
    Preconditions.checkState(!dlp.isClosed());
    List<String> uids = new ArrayList<>(dlp.getCount());
    for (int i = 0; i < dlp.getCount(); i++) {
      // Reads the uid column of row i, passing the position the table reports for that row index.
      uids.add(dlp.getString("uid", i, dlp.getRowPosition(i)));
    }
    dlp.close();
    return Collections.unmodifiableList(uids);
  }

  private InsertDataResponse(Builder builder) {
    // Each list from the builder is wrapped so callers cannot modify it.
    this.sampleUids = Collections.unmodifiableList(builder.sampleUidList.build());
    this.intervalUids = Collections.unmodifiableList(builder.intervalUidList.build());
    this.seriesUids = Collections.unmodifiableList(builder.seriesUidList.build());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InsertDataResponse)) {
      return false;
    }
    InsertDataResponse other = (InsertDataResponse) obj;
    // Compares the three UID lists in turn, allowing null on either side.
    return InsertDataResponse$$ExternalSyntheticBackport0.objectsEqual(sampleUids, other.sampleUids)
        && InsertDataResponse$$ExternalSyntheticBackport0.objectsEqual(
            intervalUids, other.intervalUids)
        && InsertDataResponse$$ExternalSyntheticBackport0.objectsEqual(seriesUids, other.seriesUids);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {sampleUids, intervalUids, seriesUids});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Adds PARCELABLE_WRITE_RETURN_VALUE so that the three tables, built only for this write, are
    // written as a return value, which a Parcelable may take as leave to release resources.
    final int writeFlags = flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE;
    final int size = SafeParcelWriter.beginObjectHeader(dest);

    SafeParcelWriter.writeParcelable(dest, 1, buildUidTable(sampleUids), writeFlags, false);
    SafeParcelWriter.writeParcelable(dest, 2, buildUidTable(intervalUids), writeFlags, false);
    SafeParcelWriter.writeParcelable(dest, 3, buildUidTable(seriesUids), writeFlags, false);

    SafeParcelWriter.finishObjectHeader(dest, size);
  }
}
