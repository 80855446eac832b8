/*
 * Read-only accessors that raw records add to Data: identifier, zone offset, origin and update
 * time.
 */
package com.google.android.libraries.healthdata.data;

import java.time.Instant;
import java.time.ZoneOffset;

/** Functions for all raw data. */
public interface RawData<T extends DataType> extends Data<T> {

  String getUid();

  ZoneOffset getZoneOffset();

  DataOrigin getDataOrigin();

  Instant getUpdateTime();
}
