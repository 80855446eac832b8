/*
 * Holds an immutable series of time-stamped values for one data type, with an interval,
 * identifiers, an origin, an optional zone offset and optional min, max and avg aggregates. A
 * Builder collects values in a TreeMap keyed by each value's epoch-millisecond time, and build()
 * widens the interval to cover them before constructing the object. writeToParcel emits numbered
 * fields that SeriesDataCreator reads back and passes to the package-private parcel constructor.
 * toBuilder seeds a new Builder from the stored fields. equals and hashCode work on the raw stored
 * fields, including a null zone offset.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.CollectionUtils;
import com.google.android.libraries.healthdata.internal.DataListParcel;
import com.google.android.libraries.healthdata.internal.ImmutableSortedMap;
import com.google.android.libraries.healthdata.internal.ImmutableSortedMapBuilder;
import com.google.android.libraries.healthdata.internal.ParcelableTableCodec;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import org.checkerframework.dataflow.qual.Pure;

public final class SeriesData extends AbstractSafeParcelable implements RawData<SeriesDataType>, AggregatedData<SeriesDataType> {
    public static final Parcelable.Creator<SeriesData> CREATOR = new SeriesDataCreator();

    private final SeriesDataType dataType;
    private final String uid;
    private final String originSampleUid;
    private final DataOrigin dataOrigin;
    private final ZoneOffset zoneOffset;
    private final Instant updateTime;
    private final Instant startTime;
    private final Instant endTime;
    /**
     * Keyed by each value's time in epoch milliseconds in ascending order, so getValues and
     * toString list values chronologically.
     */
    private final ImmutableSortedMap values;
    /**
     * The aggregates are optional, and null means not set; describeAggregates and toBuilder skip
     * the null ones.
     */
    private final AggregatedValue min;
    private final AggregatedValue max;
    private final AggregatedValue avg;

    /**
     * build() calls this after validating the interval; the tag parameter is not read, and build
     * passes null.
     */
    SeriesData(Builder builder, SeriesDataAccessTag seriesDataAccessTag) {
        this.dataType = builder.dataType;
        this.uid = builder.uid;
        this.originSampleUid = builder.originSampleUid;
        this.dataOrigin = builder.dataOrigin;
        this.zoneOffset = builder.zoneOffset;
        this.updateTime = builder.updateTime;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.values = ImmutableSortedMap.copyOf(builder.values);
        this.min = builder.min;
        this.max = builder.max;
        this.avg = builder.avg;
    }

    /**
     * Starts an empty Builder whose origin defaults to DataOrigin.all() and whose update time
     * defaults to the epoch.
     */
    public static Builder builder(SeriesDataType dataType) {
        return new Builder(dataType, null);
    }

    /**
     * Each present aggregate is followed by ", " so callers can append the next part directly;
     * with none set the result is empty. Example: with only min set, the result is "min: M, ".
     */
    private String describeAggregates() {
        StringBuilder sb = new StringBuilder();
        if (getAvg() != null) {
            sb.append("avg: ").append(getAvg()).append(", ");
        }
        if (getMin() != null) {
            sb.append("min: ").append(getMin()).append(", ");
        }
        if (getMax() != null) {
            sb.append("max: ").append(getMax()).append(", ");
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesData)) {
            return false;
        }
        SeriesData seriesData = (SeriesData) obj;
        // Compares the raw zoneOffset field, not getZoneOffset(). A series with no stored offset
        // therefore never equals one whose offset was set explicitly, even to the system default.
        return NullSafeEquals.equal(this.updateTime, seriesData.updateTime) && NullSafeEquals.equal(this.startTime, seriesData.startTime) && NullSafeEquals.equal(this.endTime, seriesData.endTime) && NullSafeEquals.equal(this.dataType, seriesData.dataType) && NullSafeEquals.equal(this.uid, seriesData.uid) && NullSafeEquals.equal(this.originSampleUid, seriesData.originSampleUid) && NullSafeEquals.equal(this.dataOrigin, seriesData.dataOrigin) && NullSafeEquals.equal(this.zoneOffset, seriesData.zoneOffset) && NullSafeEquals.equal(this.values, seriesData.values) && NullSafeEquals.equal(this.min, seriesData.min) && NullSafeEquals.equal(this.max, seriesData.max) && NullSafeEquals.equal(this.avg, seriesData.avg);
    }

    /**
     * Converts the end instant to wall-clock time at getZoneOffset(), which falls back to the
     * system offset when none is stored.
     */
    @Override
    public LocalDateTime getEndLocalDateTime() {
        return getEndTime().atZone(getZoneOffset()).toLocalDateTime();
    }

    public ZonedDateTime getEndZonedDateTime() {
        return getEndTime().atZone(getZoneOffset());
    }

    @Override
    public LocalDateTime getStartLocalDateTime() {
        return getStartTime().atZone(getZoneOffset()).toLocalDateTime();
    }

    public ZonedDateTime getStartZonedDateTime() {
        return getStartTime().atZone(getZoneOffset());
    }

    /**
     * Values come out in key order, which is ascending time.
     */
    public List<SeriesValue> getValues() {
        return CollectionUtils.toList(this.values.values());
    }

    @Override
    public ZoneOffset getZoneOffset() {
        ZoneOffset zoneOffset = this.zoneOffset;
        // With no stored offset, this returns the default zone's offset at the moment of the call,
        // so the result can differ across daylight-saving changes; hasZoneOffset tells the two
        // cases apart.
        return zoneOffset == null ? ZoneId.systemDefault().getRules().getOffset(Instant.now()) : zoneOffset;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, including the raw zoneOffset, which
        // keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.dataType, this.uid, this.originSampleUid, this.dataOrigin, this.zoneOffset, this.updateTime, this.startTime, this.endTime, this.values, this.min, this.max, this.avg});
    }

    /**
     * Optional fields are copied only when non-null. The uid, origin sample uid and zone offset
     * setters reject null, and the aggregate setters dereference their argument. The resulting
     * Builder's build() recomputes the interval from the copied values.
     */
    public Builder toBuilder() {
        Builder builder = builder(getDataType());
        builder.setStartTime(getStartTime());
        builder.setEndTime(getEndTime());
        builder.setDataOrigin(getDataOrigin());
        // Puts the stored values straight into the map, without the per-value type check that
        // addValue applies.
        Builder.putAllValues(builder, this.values);
        if (this.uid != null) {
            builder.setUid(getUid());
        }
        String str = this.originSampleUid;
        if (str != null) {
            builder.setOriginSampleUid(str);
        }
        // Tests the field rather than getZoneOffset(), so a missing offset stays missing instead
        // of becoming the system default.
        if (this.zoneOffset != null) {
            builder.setZoneOffset(getZoneOffset());
        }
        if (this.min != null) {
            AggregatedValue min = getMin();
            min.getClass();
            builder.setMin(min);
        }
        if (this.max != null) {
            AggregatedValue max = getMax();
            max.getClass();
            builder.setMax(max);
        }
        if (this.avg != null) {
            AggregatedValue avg = getAvg();
            avg.getClass();
            builder.setAvg(avg);
        }
        return builder;
    }

    /**
     * Example: type T with only avg A and three values gives "T(avg: A, 3 value(s))".
     */
    public String toShortString() {
        return this.dataType.getName() + "(" + describeAggregates() + this.values.size() + " value(s))";
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.dataType.getName());
        sb.append(" ");
        sb.append(getStartTime());
        sb.append(" - ");
        sb.append(getEndTime());
        sb.append(" ");
        sb.append(getZoneOffset());
        sb.append(" (");
        sb.append(describeAggregates());
        sb.append("values: [");
        this.values.forEach((key, value) -> sb.append(value).append(", "));
        // Each value is followed by ", " and the last two characters are trimmed when any value
        // exists, so values a and b render as "a, b".
        if (!this.values.isEmpty()) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append("])");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 12 must match the ids SeriesDataCreator reads. The data type travels as
        // its name and is resolved back through SeriesDataTypes.fromName.
        SafeParcelWriter.writeString(parcel, 1, this.dataType.getName(), false);
        SafeParcelWriter.writeString(parcel, 2, getUid(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, getDataOrigin(), flags | 1, false);
        ZoneOffset zoneOffset = this.zoneOffset;
        // The offset is sent as total seconds, or null when none was stored, so hasZoneOffset
        // keeps its value across a round trip.
        SafeParcelWriter.writeIntegerObject(parcel, 4, zoneOffset != null ? Integer.valueOf(zoneOffset.getTotalSeconds()) : null, false);
        // Times are sent as epoch milliseconds; the Builder's time setters already truncate to
        // milliseconds.
        SafeParcelWriter.writeLongObject(parcel, 5, this.updateTime.toEpochMilli(), false);
        SafeParcelWriter.writeLongObject(parcel, 6, this.startTime.toEpochMilli(), false);
        SafeParcelWriter.writeLongObject(parcel, 7, this.endTime.toEpochMilli(), false);
        // An empty series writes no table at all, and the reading constructor maps that back to an
        // empty map.
        SafeParcelWriter.writeParcelable(parcel, 8, this.values.isEmpty() ? null : ParcelableTableCodec.toTable(this.values.values()), flags | 1, false);
        SafeParcelWriter.writeParcelable(parcel, 9, getMin(), flags | 1, false);
        SafeParcelWriter.writeParcelable(parcel, 10, getMax(), flags | 1, false);
        SafeParcelWriter.writeParcelable(parcel, 11, getAvg(), flags | 1, false);
        SafeParcelWriter.writeString(parcel, 12, getOriginSampleUid(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Rebuilds the object from decoded parcel fields without the Builder's interval checks.
     * SeriesDataCreator supplies the arguments in this order.
     */
    SeriesData(String dataTypeName, String uid, String originSampleUid, DataOrigin dataOrigin, Integer zoneOffsetSeconds, long updateTimeMs, long startTimeMs, long endTimeMs, DataListParcel dataListParcel, AggregatedValue min, AggregatedValue max, AggregatedValue avg) {
        this.dataType = SeriesDataTypes.fromName(dataTypeName);
        this.uid = uid;
        this.originSampleUid = originSampleUid;
        this.dataOrigin = dataOrigin;
        // Null keeps the offset absent instead of substituting a default.
        this.zoneOffset = zoneOffsetSeconds == null ? null : ZoneOffset.ofTotalSeconds(zoneOffsetSeconds);
        this.updateTime = DateTimeConverter.toInstant(updateTimeMs);
        this.startTime = DateTimeConverter.toInstant(startTimeMs);
        this.endTime = DateTimeConverter.toInstant(endTimeMs);
        ImmutableSortedMap sortedValues;
        if (dataListParcel == null) {
            sortedValues = ImmutableSortedMap.empty();
        } else {
            // No table is written for empty values, so an empty table here fails the check
            // with IllegalArgumentException.
            Preconditions.checkArgument(!dataListParcel.isEmpty());
            List<SeriesValue> list = ParcelableTableCodec.fromTable(dataListParcel, SeriesValue.CREATOR);
            // Re-keys the decoded values by their time in milliseconds in ascending order,
            // matching the Builder's map.
            ImmutableSortedMapBuilder builder = ImmutableSortedMap.builder(Comparator.naturalOrder());
            for (SeriesValue value : list) {
                builder.put(value.getTimeMillis(), value);
            }
            sortedValues = builder.build();
        }
        this.values = sortedValues;
        this.min = min;
        this.max = max;
        this.avg = avg;
    }

    @Pure
    public AggregatedValue getAvg() {
        return this.avg;
    }

    @Override
    public DataOrigin getDataOrigin() {
        return this.dataOrigin;
    }

    @Override
    public SeriesDataType getDataType() {
        return this.dataType;
    }

    @Override
    public Instant getEndTime() {
        return this.endTime;
    }

    @Pure
    public AggregatedValue getMax() {
        return this.max;
    }

    @Pure
    public AggregatedValue getMin() {
        return this.min;
    }

    public String getOriginSampleUid() {
        return this.originSampleUid;
    }

    @Override
    public Instant getStartTime() {
        return this.startTime;
    }

    @Override
    public String getUid() {
        return this.uid;
    }

    @Override
    public Instant getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Reports whether an offset was stored; getZoneOffset returns a fallback when this is false.
     */
    public boolean hasZoneOffset() {
        return this.zoneOffset != null;
    }

    /**
     * The uid, origin sample uid and zone offset are write-once. The times, origin and aggregates
     * may be reset any number of times before build.
     */
    public static final class Builder {
        private final SeriesDataType dataType;
        private DataOrigin dataOrigin;
        private Instant startTime;
        private Instant endTime;
        private String uid;
        private String originSampleUid;
        private ZoneOffset zoneOffset;
        private Instant updateTime;
        /**
         * Keyed by time in epoch milliseconds; a later value at the same millisecond replaces the
         * earlier one.
         */
        private final TreeMap values;
        private AggregatedValue min;
        private AggregatedValue max;
        private AggregatedValue avg;

        /**
         * With these defaults, build() needs only the interval or at least one value; the tag
         * parameter is not read.
         */
        Builder(SeriesDataType dataType, SeriesDataBuilderAccessTag seriesDataBuilderAccessTag) {
            this.values = new TreeMap();
            this.dataType = dataType;
            this.dataOrigin = DataOrigin.all();
            this.updateTime = Instant.EPOCH;
        }

        /**
         * Merges the entries, replacing any existing value with the same time key; no data type
         * check is applied.
         */
        static Builder putAllValues(Builder builder, ImmutableSortedMap values) {
            builder.values.putAll(values);
            return builder;
        }

        private static final void copyFieldValues(AggregatedValue value) {
            for (DoubleField field : value.getDoubleValues().keySet()) {
                FieldValues.putDouble(field, value.getDoubleValue(field));
            }
            for (LongField field : value.getLongValues().keySet()) {
                FieldValues.putLong(field, value.getLongValue(field));
            }
        }

        /**
         * Rejects a value whose data type differs from the builder's. Example: adding two values
         * both at 1000 ms keeps only the second.
         */
        public Builder addValue(SeriesValue value) {
            Preconditions.checkArgument(value.getDataType().equals(this.dataType), "DataTypes mismatch between SeriesData(%s) and SeriesValue(%s)", this.dataType == null ? "" : this.dataType.getName(), value.getDataType().getName());
            this.values.put(value.getTimeMillis(), value);
            return this;
        }

        /**
         * Adds in list order, so for a repeated time the later list entry wins. A type mismatch
         * stops the loop partway, with the earlier values already added.
         */
        public Builder addValues(List<SeriesValue> list) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                addValue(list.get(i));
            }
            return this;
        }

        /**
         * Widens the interval so every value lies inside it, with endTime exclusive. Example:
         * values at 1000 and 5000 ms with start 2000 and end 3000 give start 1000 and end 5001,
         * while a start of 500 would be kept. With no values, both times must be set, and start
         * may equal end.
         */
        public SeriesData build() {
            if (!this.values.isEmpty()) {
                if (this.startTime == null || ((Long) this.values.firstKey()).longValue() < this.startTime.toEpochMilli()) {
                    this.startTime = Instant.ofEpochMilli(((Long) this.values.firstKey()).longValue());
                }
                // The >= test means a value exactly at endTime still pushes the end one
                // millisecond past it: a value at 5000 with end 5000 gives 5001.
                if (this.endTime == null || ((Long) this.values.lastKey()).longValue() >= this.endTime.toEpochMilli()) {
                    this.endTime = Instant.ofEpochMilli(((Long) this.values.lastKey()).longValue() + 1);
                }
            }
            Preconditions.checkState(this.startTime != null, "startTime must be set");
            Preconditions.checkState(this.endTime != null, "endTime must be set");
            Preconditions.checkState(!this.startTime.isAfter(this.endTime), "startTime must be earlier or equal to endTime");
            return new SeriesData(this, null);
        }

        /**
         * Rejects an aggregate of another data type. The argument is dereferenced, so null fails;
         * the same holds for setMax and setMin.
         */
        public Builder setAvg(AggregatedValue value) {
            Preconditions.checkArgument(value.getDataType().equals(this.dataType), "DataTypes mismatch between SeriesData(%s) and AggregatedValue(%s)", this.dataType.getName(), value.getDataType().getName());
            copyFieldValues(value);
            this.avg = value;
            return this;
        }

        /**
         * Drops sub-millisecond precision, so 1.0000009 s becomes 1.000 s, matching the
         * epoch-millisecond form that writeToParcel sends.
         */
        public Builder setEndTime(Instant truncatedTo) {
            this.endTime = truncatedTo.truncatedTo(ChronoUnit.MILLIS);
            return this;
        }

        public Builder setMax(AggregatedValue value) {
            Preconditions.checkArgument(value.getDataType().equals(this.dataType), "DataTypes mismatch between SeriesData(%s) and AggregatedValue(%s)", this.dataType.getName(), value.getDataType().getName());
            copyFieldValues(value);
            this.max = value;
            return this;
        }

        public Builder setMin(AggregatedValue value) {
            Preconditions.checkArgument(value.getDataType().equals(this.dataType), "DataTypes mismatch between SeriesData(%s) and AggregatedValue(%s)", this.dataType.getName(), value.getDataType().getName());
            copyFieldValues(value);
            this.min = value;
            return this;
        }

        /**
         * Write-once: a second call fails the state check even with the same value, and a null or
         * empty string fails the argument check.
         */
        public Builder setOriginSampleUid(String originSampleUid) {
            Preconditions.checkState(this.originSampleUid == null, "Origin sample UID is read only");
            Preconditions.checkArgument(!StringUtils.isNullOrEmpty(originSampleUid), "Origin sample UID cannot be null or empty");
            this.originSampleUid = originSampleUid;
            return this;
        }

        public Builder setStartTime(Instant truncatedTo) {
            this.startTime = truncatedTo.truncatedTo(ChronoUnit.MILLIS);
            return this;
        }

        /**
         * Follows the same write-once and non-empty rules as setOriginSampleUid.
         */
        public Builder setUid(String uid) {
            Preconditions.checkState(this.uid == null, "UID is read only");
            Preconditions.checkArgument(!StringUtils.isNullOrEmpty(uid), "UID cannot be null or empty");
            this.uid = uid;
            return this;
        }

        public Builder setUpdatedTime(Instant truncatedTo) {
            this.updateTime = truncatedTo.truncatedTo(ChronoUnit.MILLIS);
            return this;
        }

        /**
         * Write-once and non-null; leaving it unset keeps hasZoneOffset false on the built object.
         */
        public Builder setZoneOffset(ZoneOffset zoneOffset) {
            Preconditions.checkState(this.zoneOffset == null, "ZoneOffset is read-only");
            Preconditions.checkArgument(zoneOffset != null, "ZoneOffset cannot be null");
            this.zoneOffset = zoneOffset;
            return this;
        }

        /**
         * These static accessors take the builder as an argument and return its fields as they
         * are.
         */
        static AggregatedValue getAvg2(Builder builder) {
            return builder.avg;
        }

        static AggregatedValue getMax2(Builder builder) {
            return builder.max;
        }

        static AggregatedValue getMin2(Builder builder) {
            return builder.min;
        }

        static DataOrigin getDataOrigin2(Builder builder) {
            return builder.dataOrigin;
        }

        static SeriesDataType getDataType2(Builder builder) {
            return builder.dataType;
        }

        static String getOriginSampleUid2(Builder builder) {
            return builder.originSampleUid;
        }

        static String getUid2(Builder builder) {
            return builder.uid;
        }

        static Instant getEndTime2(Builder builder) {
            return builder.endTime;
        }

        static Instant getStartTime2(Builder builder) {
            return builder.startTime;
        }

        static Instant getUpdateTime2(Builder builder) {
            return builder.updateTime;
        }

        static ZoneOffset getZoneOffset2(Builder builder) {
            return builder.zoneOffset;
        }

        /**
         * Returns the builder's own map, so changes to it change what build() sees.
         */
        static TreeMap getValueMap(Builder builder) {
            return builder.values;
        }

        /**
         * Accepts any value, including null, in place of the DataOrigin.all() default.
         */
        public Builder setDataOrigin(DataOrigin dataOrigin) {
            this.dataOrigin = dataOrigin;
            return this;
        }
    }
}
