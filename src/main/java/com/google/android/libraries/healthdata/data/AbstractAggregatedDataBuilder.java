package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;

import java.time.Instant;
import java.time.LocalDateTime;

/**
 * Base builder for aggregated data: it gathers a start and end time in a TimeSpec.Builder,
 * validates them on build(), and then hands off to the subclass's getBuiltInstance(), which reads
 * the stored timeSpec and dataType. Setters return getThis(), so chained calls keep the concrete
 * builder type B.
 */
public abstract class AbstractAggregatedDataBuilder<B extends AbstractAggregatedDataBuilder<B, D, T>, D extends DataType, T extends AggregatedData<D>>
{
    private final TimeSpec.Builder timeSpecBuilder;
    protected TimeSpec timeSpec;
    protected final D dataType;
    
    protected AbstractAggregatedDataBuilder(final D dataType) {
        this.timeSpecBuilder = TimeSpec.builder();
        this.dataType = dataType;
    }
    
    /**
     * Requires one complete pair of the same kind; for example, calling only setStartTime makes
     * this check fail. timeSpec is assigned before getBuiltInstance() so the subclass can read it
     * there.
     */
    public T build() {
        Preconditions.checkArgument(this.timeSpecBuilder.isInstantTimePairSet() || this.timeSpecBuilder.isLocalDateTimePairSet(), "Either (startTime, endTime) pair or (startLocalDateTime, endLocalDateTime) pair must be set.");
        this.timeSpec = this.timeSpecBuilder.build();
        return this.getBuiltInstance();
    }
    
    /**
     * For subclasses that take values: rejects an AggregatedValue whose data type is not equal to
     * this builder's, naming both types in the message.
     */
    protected void checkDataTypesMatch(final AggregatedValue aggregatedValue) {
        Preconditions.checkArgument(aggregatedValue.getDataType().equals(this.dataType), "DataTypes mismatch between AggregatedData(%s) and AggregatedValue(%s)", this.dataType.getName(), aggregatedValue.getDataType().getName());
    }
    
    public B setEndLocalDateTime(final LocalDateTime endLocalDateTime) {
        this.timeSpecBuilder.setEndLocalDateTime(endLocalDateTime);
        return this.getThis();
    }
    
    public B setEndTime(final Instant endTime) {
        this.timeSpecBuilder.setEndTime(endTime);
        return this.getThis();
    }
    
    public B setStartLocalDateTime(final LocalDateTime startLocalDateTime) {
        this.timeSpecBuilder.setStartLocalDateTime(startLocalDateTime);
        return this.getThis();
    }
    
    public B setStartTime(final Instant startTime) {
        this.timeSpecBuilder.setStartTime(startTime);
        return this.getThis();
    }
    
    protected abstract T getBuiltInstance();
    
    protected abstract B getThis();
}
