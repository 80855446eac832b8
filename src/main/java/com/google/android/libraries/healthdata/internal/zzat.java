package com.google.android.libraries.healthdata.internal;

import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.Closeable;
import java.util.Arrays;

/**
 * A table of named columns held in {@link CursorWindow}s, which carry their rows across the binder
 * without copying them into the transaction. Each window holds a run of rows that starts where
 * the previous window ended. Built by {@link zzao}; {@link #zze} must run before rows are read.
 */
public class zzat extends AbstractSafeParcelable implements Closeable {

  public static final Parcelable.Creator<zzat> CREATOR = new zzau();

  private final String[] columns;
  private final CursorWindow[] windows;
  /**
   * Null until zze runs, and getBlob depends on it.
   */
  private int[] windowStarts;
  private int rowCount;
  private boolean closed;

  zzat(String[] columns, CursorWindow[] windows) {
    this.columns = columns;
    this.windows = windows;
  }

  /** Indexes the windows: the first row of each and the total row count. */
  public final void zze() {
    // windowStarts[i] is the table-wide index of window i's first row. Windows of 5 and 3 rows
    // give starts 0 and 5 and a count of 8.
    windowStarts = new int[windows.length];
    int rows = 0;
    for (int i = 0; i < windows.length; i++) {
      windowStarts[i] = rows;
      rows += windows[i].getNumRows();
    }
    rowCount = rows;
  }

  public final int getCount() {
    return rowCount;
  }

  /** The blob in {@code column} of {@code row}, counted across all windows. */
  public final synchronized byte[] getBlob(String column, int row) {
    Preconditions.checkState(!closed, "Table is closed");
    int columnIndex = Arrays.asList(columns).indexOf(column);
    Preconditions.checkArgument(columnIndex >= 0, "No column %s", column);
    // Checked before the window scan, which would otherwise run below window 0 for a negative row.
    if (row < 0 || row >= rowCount) {
      throw new CursorIndexOutOfBoundsException(row, rowCount);
    }
    int window = windows.length - 1;
    // Scans back to the last window starting at or before row. With starts 0 and 5, row 6 is in
    // window 1.
    while (windowStarts[window] > row) {
      window--;
    }
    CursorWindow holder = windows[window];
    // CursorWindow positions count from the window's own start position.
    return holder.getBlob(holder.getStartPosition() + row - windowStarts[window], columnIndex);
  }

  public final synchronized boolean isClosed() {
    return closed;
  }

  /** Releases the windows; the table can no longer be read. */
  @Override
  public final synchronized void close() {
    // Closing twice does nothing; each window is closed once.
    if (!closed) {
      closed = true;
      for (CursorWindow window : windows) {
        window.close();
      }
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeStringArray(dest, 1, columns, false);
    // Row starts and count are not written, so the reader must run zze again after unparceling.
    SafeParcelWriter.writeTypedArray(dest, 2, windows, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
