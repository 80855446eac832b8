/*
 * Self-typed base for time range builders that take either an Instant pair or a LocalDateTime
 * pair, never a mix. Each setter first checks that the other kind is unset, and build() checks
 * ordering before the subclass's getBuiltInstance() makes the result. The protected fields and the
 * pair-set helpers let subclasses and package code see what was set.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

public abstract class AbstractTimeSpecBuilder<B extends AbstractTimeSpecBuilder<B, T>, T>
{
    protected LocalDateTime endLocalDateTime;
    protected LocalDateTime startLocalDateTime;
    protected Instant endTime;
    protected Instant startTime;
    
    /**
     * Ordering is checked only when both values of one pair are set, and isBefore is strict, so
     * equal start and end are rejected while a lone start or end passes.
     */
    public T build() {
        final Instant startTime = this.startTime;
        if (startTime != null && this.endTime != null) {
            Preconditions.checkArgument(startTime.isBefore(this.endTime), "startTime must be earlier than endTime");
        }
        else {
            final LocalDateTime startLocalDateTime = this.startLocalDateTime;
            if (startLocalDateTime != null) {
                final LocalDateTime endLocalDateTime = this.endLocalDateTime;
                if (endLocalDateTime != null) {
                    Preconditions.checkArgument(startLocalDateTime.isBefore(endLocalDateTime), "startLocalDateTime must be earlier than endLocalDateTime");
                }
            }
        }
        return this.getBuiltInstance();
    }
    
    protected void checkInstantNotSet(final String s) {
        // Fails if either instant is set, not only when both are.
        Preconditions.checkArgument(this.startTime == null && this.endTime == null, s);
    }
    
    protected void checkLocalDateTimeNotSet(final String s) {
        Preconditions.checkArgument(this.startLocalDateTime == null && this.endLocalDateTime == null, s);
    }
    
    public B setEndLocalDateTime(final LocalDateTime endLocalDateTime) {
        this.checkInstantNotSet("Can't set endLocalDateTime while startTime/endTime is in place.");
        this.endLocalDateTime = endLocalDateTime;
        return this.getThis();
    }
    
    public B setEndTime(final Instant endTime) {
        this.checkLocalDateTimeNotSet("Can't set endTime while startLocalDateTime/endLocalDateTime is in place.");
        // Truncated to milliseconds, so 10:00:00.123456789Z is stored as 10:00:00.123Z; a null
        // argument throws NullPointerException here, while the LocalDateTime setters store null as
        // given.
        this.endTime = endTime.truncatedTo(ChronoUnit.MILLIS);
        return this.getThis();
    }
    
    public B setStartLocalDateTime(final LocalDateTime startLocalDateTime) {
        this.checkInstantNotSet("Can't set startLocalDateTime while startTime/endTime is in place.");
        this.startLocalDateTime = startLocalDateTime;
        return this.getThis();
    }
    
    public B setStartTime(final Instant startTime) {
        this.checkLocalDateTimeNotSet("Can't set startTime while startLocalDateTime/endLocalDateTime is in place.");
        this.startTime = startTime.truncatedTo(ChronoUnit.MILLIS);
        return this.getThis();
    }
    
    protected abstract T getBuiltInstance();
    
    protected abstract B getThis();
    
    protected boolean isInstantTimePairSet() {
        return this.startTime != null && this.endTime != null;
    }
    
    protected boolean isLocalDateTimePairSet() {
        return this.startLocalDateTime != null && this.endLocalDateTime != null;
    }
}
