/*
 * Collects rows for a DataListParcel. Each addRow copies a ContentValues into its own HashMap
 * keyed by column name. build passes the builder to the DataListParcel constructor, and the static
 * getRows and getColumns accessors expose the stored lists within the package.
 */
package com.google.android.libraries.healthdata.internal;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TableBuilder {

  private final String[] columns;
  private final ArrayList rows;
  private final HashMap indexes;

  TableBuilder(String[] columns, String indexes, EmptyTableHolder empty) {
    this.columns = (String[]) columns;
    this.rows = new ArrayList();
    this.indexes = new HashMap();
  }

  public final TableBuilder addRow(ContentValues cv) {
    // The entries are copied, so later changes to cv do not alter the stored row; getRows returns
    // the list itself, not a copy.
    HashMap serializedValues = new HashMap(cv.size());
    for (Map.Entry entry : cv.valueSet()) {
      serializedValues.put(entry.getKey(), entry.getValue());
    }
    this.rows.add(serializedValues);

    return this;
  }

  public final DataListParcel build() {
    return new DataListParcel(this, null);
  }

  static ArrayList getRows(TableBuilder builder) {
    return builder.rows;
  }

  static String[] getColumns(TableBuilder builder) {
    return builder.columns;
  }
}
