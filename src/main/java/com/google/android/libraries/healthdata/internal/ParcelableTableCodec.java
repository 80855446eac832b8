/*
 * Converts SafeParcelable objects to and from a one-column table. toTable marshals each object
 * into its own Parcel and stores the bytes as the "data" value of one row. fromTable unmarshals
 * each row with the given Creator, closes the table, and returns an unmodifiable list.
 */
package com.google.android.libraries.healthdata.internal;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableTableCodec {

  private static final String[] dataColumns = {"data"};

  public static DataListParcel toTable(Iterable data) {
    String[] columns = dataColumns;
    TableBuilder tableBuilder = new TableBuilder(columns, null, null);
    for (SafeParcelable parcelable : (Iterable<SafeParcelable>) data) {
      Parcel parcel = Parcel.obtain();
      parcelable.writeToParcel(parcel, 0);
      ContentValues cv = new ContentValues();
      // marshall returns the parcel's bytes as a new array, so the parcel can be recycled right
      // after the row is added.
      cv.put("data", parcel.marshall());
      tableBuilder.addRow(cv);
      parcel.recycle();
    }
    return tableBuilder.build();
  }

  public static List fromTable(
      DataListParcel table,
      Parcelable.Creator<?> creator) {
    // A null table decodes to an empty immutable list rather than failing.
    if (table == null) {
      return Collections.emptyList();
    }
    boolean closed;
    // The closed flag is read under the table's monitor. Because fromTable closes the table at the
    // end, a second fromTable on the same table fails checkArgument.
    synchronized (table) {
      closed = table.closed;
    }
    Preconditions.checkArgument(!closed);
    List objects = new ArrayList(table.rowCount);
    for (int i = 0; i < table.rowCount; i++) {
      byte[] bytes = table.getBlob("data", i, table.getWindowIndex(i));
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the position at the end of the data; resetting it to 0 lets the creator
      // read from the start.
      parcel.setDataPosition(0);
      SafeParcelable parcelable = (SafeParcelable) creator.createFromParcel(parcel);
      parcel.recycle();
      objects.add(parcelable);
    }
    table.close();
    return Collections.unmodifiableList(objects);
  }
}
