package com.google.android.libraries.healthdata.internal;

import android.database.CursorWindow;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Packs parcelables into a {@link zzat} of one blob column, one marshalled parcelable a row, and
 * unpacks them again.
 */
public final class zzao {
  private static final String COLUMN = "data";

  private zzao() {}

  /** A table of the marshalled elements, in order; a window that fills up is followed by a new one. */
  public static zzat zza(List<? extends Parcelable> data) {
    List<CursorWindow> windows = new ArrayList<>();
    // Start position 0: the first window holds rows from table row 0.
    CursorWindow window = newWindow(0);
    windows.add(window);
    int row = 0;
    for (Parcelable element : data) {
      Parcel parcel = Parcel.obtain();
      element.writeToParcel(parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      // A row that overflows the current window starts a new window at this row index. For
      // example, if rows 0 to 41 fit, the next window starts at 42.
      if (!putRow(window, bytes)) {
        window = newWindow(row);
        windows.add(window);
        // A single element too large even for an empty window cannot be stored at all.
        Preconditions.checkState(putRow(window, bytes), "Row %s does not fit in a window", row);
      }
      row++;
    }
    zzat table = new zzat(new String[] {COLUMN}, windows.toArray(new CursorWindow[0]));
    // Must run after the windows are filled, since zzat reads rows only through the index zze
    // builds.
    table.zze();
    return table;
  }

  /**
   * The elements of a table made by {@link #zza}, read with {@code creator}; a null table gives an
   * empty list. The table is closed afterwards.
   */
  public static <T> List<T> zzb(zzat table, Parcelable.Creator<T> creator) {
    if (table == null) {
      return Collections.emptyList();
    }
    // A closed table's windows are released, so reading one is refused.
    Preconditions.checkArgument(!table.isClosed());
    List<T> elements = new ArrayList<>(table.getCount());
    for (int i = 0; i < table.getCount(); i++) {
      byte[] bytes = table.getBlob(COLUMN, i);
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the position at the end, so rewind before reading.
      parcel.setDataPosition(0);
      elements.add(creator.createFromParcel(parcel));
      parcel.recycle();
    }
    table.close();
    return Collections.unmodifiableList(elements);
  }

  private static CursorWindow newWindow(int startRow) {
    CursorWindow window = new CursorWindow(COLUMN);
    window.setNumColumns(1);
    window.setStartPosition(startRow);
    return window;
  }

  private static boolean putRow(CursorWindow window, byte[] bytes) {
    if (!window.allocRow()) {
      return false;
    }
    // The row position is absolute: start position plus the index of the row just allocated. Start
    // 42 with 3 rows puts the blob at 44.
    if (!window.putBlob(bytes, window.getStartPosition() + window.getNumRows() - 1, 0)) {
      // Drops the row just allocated, so a failed put leaves the window as it was.
      window.freeLastRow();
      return false;
    }
    return true;
  }
}
