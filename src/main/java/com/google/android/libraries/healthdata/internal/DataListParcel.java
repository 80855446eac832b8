/*
 * Holds a table as an array of column names plus one Bundle per row, and crosses the binder as a
 * safe-parcel with the columns in field 1 and the rows in field 2. Rows from a TableBuilder are
 * converted cell by cell into Bundle values. Reads go through cell, which checks the closed flag,
 * the column name and the row's window before indexing the row array.
 */
package com.google.android.libraries.healthdata.internal;

import android.database.CursorIndexOutOfBoundsException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.Closeable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A table of named columns, built with {@link TableBuilder}, that carries lists of data across
 * the binder. All rows live in one window, window 0. Once closed, a table can no longer be read.
 */
public final class DataListParcel extends AbstractSafeParcelable implements Closeable {

  public static final Parcelable.Creator<DataListParcel> CREATOR =
      new Parcelable.Creator<DataListParcel>() {
        @Override
        public DataListParcel createFromParcel(Parcel parcel) {
          // Both arrays default to empty, so a parcel lacking a field still yields a table, one
          // with no rows when field 2 is missing.
          int end = SafeParcelReader.validateObjectHeader(parcel);
          String[] columns = new String[0];
          Bundle[] rows = new Bundle[0];
          while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
              case 1:
                columns = SafeParcelReader.createStringArray(parcel, header);
                break;
              case 2:
                rows = SafeParcelReader.createTypedArray(parcel, header, Bundle.CREATOR);
                break;
              default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
          }
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new DataListParcel(columns, rows);
        }

        @Override
        public DataListParcel[] newArray(int size) {
          return new DataListParcel[size];
        }
      };

  private final String[] columns;
  private final Bundle[] rows;
  /** Read and written under the table's lock. */
  boolean closed;
  /**
   * Fixed at construction from the row array's length; for example, three row Bundles give
   * rowCount 3 and valid rows 0 to 2.
   */
  final int rowCount;

  DataListParcel(TableBuilder builder, EmptyRecordHolder unused) {
    this(TableBuilder.getColumns(builder), toBundles(TableBuilder.getRows(builder)));
  }

  private DataListParcel(String[] columns, Bundle[] rows) {
    this.columns = columns;
    this.rows = rows;
    this.rowCount = rows.length;
  }

  /** A builder for a table with the given columns. */
  public static TableBuilder newBuilder(String[] columns) {
    return new TableBuilder(columns, null, null);
  }

  /**
   * Byte arrays stay byte arrays, Long and Integer become longs, Double and Float become doubles,
   * and any other value, null included, is stored as its toString text or null; for example,
   * Integer 7 is stored as long 7 and Boolean true as the string "true".
   */
  private static Bundle[] toBundles(List<Map<String, Object>> rows) {
    Bundle[] bundles = new Bundle[rows.size()];
    for (int i = 0; i < bundles.length; i++) {
      Bundle bundle = new Bundle();
      for (Map.Entry<String, Object> cell : rows.get(i).entrySet()) {
        Object value = cell.getValue();
        if (value instanceof byte[]) {
          bundle.putByteArray(cell.getKey(), (byte[]) value);
        } else if (value instanceof Long || value instanceof Integer) {
          bundle.putLong(cell.getKey(), ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
          bundle.putDouble(cell.getKey(), ((Number) value).doubleValue());
        } else {
          bundle.putString(cell.getKey(), value == null ? null : value.toString());
        }
      }
      bundles[i] = bundle;
    }
    return bundles;
  }

  public int getCount() {
    return rowCount;
  }

  public boolean isEmpty() {
    return rowCount == 0;
  }

  public synchronized boolean isClosed() {
    return closed;
  }

  @Override
  public synchronized void close() {
    closed = true;
  }

  /** The window that holds {@code row}; every row is in window 0. */
  public int getWindowIndex(int row) {
    // Throws CursorIndexOutOfBoundsException for a row outside 0 to rowCount - 1 before answering
    // 0.
    checkRow(row);
    return 0;
  }

  /** Same as {@link #getWindowIndex}. */
  public int getRowPosition(int row) {
    return getWindowIndex(row);
  }

  public byte[] getBlob(String column, int row, int window) {
    return cell(column, row, window).getByteArray(column);
  }

  /**
   * Returns null when the row has no value under the column, or when the value is not a String, as
   * Bundle.getString does.
   */
  public String getString(String column, int row, int window) {
    return cell(column, row, window).getString(column);
  }

  private Bundle cell(String column, int row, int window) {
    // Only the flag read is under the lock; the checks that follow read only final fields.
    synchronized (this) {
      Preconditions.checkState(!closed, "Table is closed");
    }
    Preconditions.checkArgument(
        Arrays.asList(columns).contains(column), "No column %s in %s", column, Arrays.toString(columns));
    // The row check in getWindowIndex runs first, so a bad row throws
    // CursorIndexOutOfBoundsException instead of an argument error; any window other than 0 fails
    // here.
    Preconditions.checkArgument(window == getWindowIndex(row), "Row %s is not in window %s", row, window);
    return rows[row];
  }

  private void checkRow(int row) {
    if (row < 0 || row >= rowCount) {
      throw new CursorIndexOutOfBoundsException(row, rowCount);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field ids 1 and 2 must match those CREATOR reads.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeStringArray(dest, 1, columns, false);
    SafeParcelWriter.writeTypedArray(dest, 2, rows, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
