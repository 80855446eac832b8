/*
 * Extends Data with a time range readable as Instants or as LocalDateTimes.
 */
package com.google.android.libraries.healthdata.data;

import java.time.Instant;
import java.time.LocalDateTime;

public interface AggregatedData<T extends DataType> extends Data<T>
{
    LocalDateTime getEndLocalDateTime();
    
    Instant getEndTime();
    
    LocalDateTime getStartLocalDateTime();
    
    Instant getStartTime();
}
