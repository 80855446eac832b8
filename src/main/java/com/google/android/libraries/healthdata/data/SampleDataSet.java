/*
 * Holds a list of sample readings of one data type, a time range given either as Instants or as
 * LocalDateTimes, and an optional page token. Instances come from two paths: Builder supplies one
 * through getBuiltInstance and the private constructor, which copies the time spec, token and data
 * out of the builder; SampleDataSetCreator reads the parcel fields written by writeToParcel and
 * passes them to the package constructor. The field ids 1 to 7 in writeToParcel must stay in step
 * with the switch in SampleDataSetCreator. equals and hashCode cover the same seven fields.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.zzao;
import com.google.android.libraries.healthdata.internal.zzat;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SampleDataSet extends AbstractSafeParcelable implements DataSet<SampleDataType, SampleData> {
    public static final Parcelable.Creator<SampleDataSet> CREATOR = new SampleDataSetCreator();
    private final SampleDataType dataType;
    private final List<SampleData> data;
    private final LocalDateTime endLocalDateTime;
    private final Instant endTime;
    private final String pageToken;
    private final LocalDateTime startLocalDateTime;
    private final Instant startTime;

    /**
     * Copies the four time bounds out of builder.timeSpec and wraps the list from
     * dataBuilder.zzg() in an unmodifiable view, so callers of getData cannot add or remove
     * entries through it.
     */
    private SampleDataSet(Builder builder) {
        this.dataType = builder.dataType;
        this.startTime = builder.timeSpec.getStartTime();
        this.endTime = builder.timeSpec.getEndTime();
        this.startLocalDateTime = builder.timeSpec.getStartLocalDateTime();
        this.endLocalDateTime = builder.timeSpec.getEndLocalDateTime();
        this.pageToken = Builder.pageTokenOf(builder);
        this.data = Collections.unmodifiableList(builder.dataBuilder.zzg());
    }

    /**
     * The tag argument is ignored; getBuiltInstance passes null.
     */
    SampleDataSet(Builder builder, SampleDataSetTag sampleDataSetTag) {
        this(builder);
    }

    /**
     * Adds only the page token; the dataType, timeSpec and dataBuilder that the SampleDataSet
     * constructor reads are not declared here and come from AbstractDataSetBuilder.
     */
    public final static class Builder extends AbstractDataSetBuilder<Builder, SampleData, SampleDataSet, SampleDataType> {
        private String pageToken;

        /**
         * The tag is ignored, and builder(dataType) passes null. The page token stays null until
         * setPageToken is called.
         */
        Builder(SampleDataType dataType, SampleDataSetBuilderTag builderTag) {
            super(dataType);
        }

        @Override
        protected final SampleDataSet getBuiltInstance() {
            return new SampleDataSet(this, null);
        }

        protected final Builder getThis() {
            return this;
        }

        public final Builder setPageToken(String pageToken) {
            this.pageToken = pageToken;
            return this;
        }

        static String pageTokenOf(Builder builder) {
            return builder.pageToken;
        }
    }

    public static Builder builder(SampleDataType dataType) {
        return new Builder(dataType, null);
    }

    public final SampleDataType getDataType() {
        return this.dataType;
    }

    public final List<SampleData> getData() {
        return this.data;
    }

    public final Instant getStartTime() {
        return this.startTime;
    }

    public final Instant getEndTime() {
        return this.endTime;
    }

    public final LocalDateTime getStartLocalDateTime() {
        return this.startLocalDateTime;
    }

    public final LocalDateTime getEndLocalDateTime() {
        return this.endLocalDateTime;
    }

    public final String getPageToken() {
        return this.pageToken;
    }

    /**
     * Compares all seven fields null-safely, so two sets with null Instants and equal
     * LocalDateTimes are equal. Data is compared with List.equals, which depends on element order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleDataSet)) {
            return false;
        }
        SampleDataSet sampleDataSet = (SampleDataSet) obj;
        return SampleDataSetNullSafeEquals.equal(this.startTime, sampleDataSet.startTime) && SampleDataSetNullSafeEquals.equal(this.endTime, sampleDataSet.endTime) && SampleDataSetNullSafeEquals.equal(this.dataType, sampleDataSet.dataType) && SampleDataSetNullSafeEquals.equal(this.startLocalDateTime, sampleDataSet.startLocalDateTime) && SampleDataSetNullSafeEquals.equal(this.endLocalDateTime, sampleDataSet.endLocalDateTime) && SampleDataSetNullSafeEquals.equal(this.pageToken, sampleDataSet.pageToken) && SampleDataSetNullSafeEquals.equal(this.data, sampleDataSet.data);
    }

    public final int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.dataType, this.startTime, this.endTime, this.startLocalDateTime, this.endLocalDateTime, this.pageToken, this.data});
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Long startMillis;
        Long endMillis;
        // Only the data list write at field 5 receives these flags, with the lowest bit set.
        int flags2 = flags | 1;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // dataType must be non-null because its name is always written here. The reader resolves
        // the name back with SampleDataTypes.fromName.
        SafeParcelWriter.writeString(dest, 1, this.dataType.getName(), false);
        Instant startInstant = this.startTime;
        String endDateTimeString = null;
        if (startInstant != null) {
            // Instants travel as epoch milliseconds, so sub-millisecond precision is lost. For
            // example, an Instant 1.5 ms after a whole second is written with the 0.5 ms dropped,
            // and a read-back set then no longer equals the original. toEpochMilli throws
            // ArithmeticException for an Instant too far from the epoch to fit a long.
            startMillis = Long.valueOf(startInstant.toEpochMilli());
        } else {
            startMillis = null;
        }
        SafeParcelWriter.writeLongObject(dest, 2, startMillis, false);
        Instant endInstant = this.endTime;
        if (endInstant != null) {
            endMillis = Long.valueOf(endInstant.toEpochMilli());
        } else {
            endMillis = null;
        }
        SafeParcelWriter.writeLongObject(dest, 3, endMillis, false);
        SafeParcelWriter.writeString(dest, 4, getPageToken(), false);
        SafeParcelWriter.writeParcelable(dest, 5, zzao.zza(this.data), flags2, false);
        LocalDateTime startLocal = this.startLocalDateTime;
        // LocalDateTimes travel as their ISO-8601 toString text, and the package constructor hands
        // that text to zzw.zzb.
        SafeParcelWriter.writeString(dest, 6, startLocal != null ? startLocal.toString() : null, false);
        LocalDateTime endLocal = this.endLocalDateTime;
        if (endLocal != null) {
            endDateTimeString = endLocal.toString();
        }
        SafeParcelWriter.writeString(dest, 7, endDateTimeString, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    /**
     * Called by SampleDataSetCreator with values that stay null when their field was absent from
     * the parcel. A type name not registered in SampleDataTypes makes fromName throw
     * IllegalArgumentException, which fails the whole read.
     */
    SampleDataSet(String dataTypeName, Long startMillis, Long endMillis, String startDateTimeString, String endDateTimeString, String pageToken, zzat data) {
        this.dataType = SampleDataTypes.fromName(dataTypeName);
        this.startTime = zzw.zza(startMillis);
        this.endTime = zzw.zza(endMillis);
        this.startLocalDateTime = zzw.zzb(startDateTimeString);
        this.endLocalDateTime = zzw.zzb(endDateTimeString);
        this.pageToken = pageToken;
        this.data = zzao.zzb(data, SampleData.CREATOR);
    }

    /**
     * Prints the Instant bound when present and otherwise the LocalDateTime, so a set with neither
     * prints null. Every element is followed by a comma and a space, so samples a and b render as
     * SampleDataSet start - end [a, b, ].
     */
    public final String toString() {
        StringBuilder buf = new StringBuilder(getClass().getSimpleName());
        buf.append(" ");
        buf.append(getStartTime() != null ? getStartTime() : getStartLocalDateTime());
        buf.append(" - ");
        buf.append(getEndTime() != null ? getEndTime() : getEndLocalDateTime());
        buf.append(" [");
        this.data.stream().forEach(sampleData -> {
            buf.append(sampleData).append(", ");
        });
        buf.append("]");
        return buf.toString();
    }
}
