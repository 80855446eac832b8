package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringSetBuilder;

import java.time.Instant;
import java.time.LocalDateTime;

/**
 * Base builder for a data set: it collects Data items of one data type into a StringSetBuilder and
 * a time range into a TimeSpec.Builder. build() stores the resulting TimeSpec and lets the
 * subclass create the set through getBuiltInstance(). Setters and addData return getThis() so
 * chaining keeps the concrete builder type.
 */
public abstract class AbstractDataSetBuilder<B extends AbstractDataSetBuilder<B, D, S, T>, D extends Data<T>, S extends DataSet<T, D>, T extends DataType>
{
    private final TimeSpec.Builder timeSpecBuilder;
    protected final StringSetBuilder<D> dataBuilder;
    protected TimeSpec timeSpec;
    protected final T dataType;
    
    protected AbstractDataSetBuilder(final T dataType) {
        this.dataBuilder = new StringSetBuilder<D>();
        this.timeSpecBuilder = TimeSpec.builder();
        this.dataType = dataType;
    }
    
    public B addData(final D d) {
        // Each item must carry a data type equal to this builder's; if dataType is null the equals
        // check fails and the message shows "unset" instead of a name.
        final boolean equals = d.getDataType().equals(this.dataType);
        final T dataType = this.dataType;
        Preconditions.checkArgument(equals, "DataTypes mismatch between DataSet(%s) and Data(%s)", (dataType == null) ? "unset" : dataType.getName(), d.getDataType().getName());
        this.dataBuilder.add(d);
        return this.getThis();
    }
    
    public S build() {
        // Unlike the aggregated builder, no complete pair is demanded up front; the TimeSpec is
        // built and stored first, then rejected if isOpenEnded() is true.
        this.timeSpec = this.timeSpecBuilder.build();
        Preconditions.checkArgument(this.timeSpec.isOpenEnded() ^ true, "Start or end time needs to be defined.");
        return this.getBuiltInstance();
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
    
    protected abstract S getBuiltInstance();
    
    protected abstract B getThis();
}
