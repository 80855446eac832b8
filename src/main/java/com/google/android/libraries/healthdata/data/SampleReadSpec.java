/*
 * Describes a read request for one sample data type: a limit, a page size and token, a data
 * origin, an ordering code and a series-data flag. Builder, built on zze, supplies the instance
 * through getBuiltInstance and the private constructor, which copies every field out of the
 * builder. The package constructor takes the same seven values in their written form.
 * writeToParcel emits them under ids 1 to 7, writing the type by name so that
 * SampleDataTypes.fromName can resolve it back.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class SampleReadSpec extends AbstractSafeParcelable implements ReadSpec<SampleDataType> {
    public static final Parcelable.Creator<SampleReadSpec> CREATOR = new SampleReadSpecCreator();
    private final DataOrigin dataOrigin;
    private final SampleDataType dataType;
    private final int limit;
    private final int ordering;
    private final int pageSize;
    private final String pageToken;
    private final boolean seriesDataIncluded;

    /**
     * limit, pageSize, pageToken, dataOrigin and ordering come from fields of the parent zze; only
     * seriesDataIncluded is declared in this Builder.
     */
    private SampleReadSpec(Builder builder) {
        this.dataType = builder.dataType;
        this.limit = builder.limit;
        this.pageSize = builder.pageSize;
        this.pageToken = builder.pageToken;
        this.dataOrigin = builder.dataOrigin;
        this.ordering = builder.ordering;
        this.seriesDataIncluded = Builder.seriesDataIncludedOf(builder);
    }

    /**
     * The tag argument is ignored; getBuiltInstance passes null.
     */
    SampleReadSpec(Builder builder, SampleReadSpecTag sampleReadSpecTag) {
        this(builder);
    }

    public final SampleDataType getDataType() {
        return this.dataType;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getPageToken() {
        return this.pageToken;
    }

    public final DataOrigin getDataOrigin() {
        return this.dataOrigin;
    }

    public final int getOrdering() {
        return this.ordering;
    }

    public final boolean isSeriesDataIncluded() {
        return this.seriesDataIncluded;
    }

    public static Builder builder(SampleDataType dataType) {
        return new Builder(dataType, null);
    }

    public final static class Builder extends zze<Builder, SampleDataType, SampleReadSpec> {
        private boolean seriesDataIncluded;

        protected final Builder getThis() {
            return this;
        }

        /**
         * The tag argument is ignored; builder(dataType) passes null.
         */
        Builder(SampleDataType dataType, SampleReadSpecBuilderTag sampleReadSpecBuilderTag) {
            this(dataType);
        }

        /**
         * seriesDataIncluded starts true, so a built spec includes series data unless
         * setSeriesDataIncluded(false) is called before building.
         */
        private Builder(SampleDataType dataType) {
            super(dataType);
            this.seriesDataIncluded = true;
        }

        @Override
        protected final SampleReadSpec getBuiltInstance() {
            return new SampleReadSpec(this, null);
        }

        public final Builder setSeriesDataIncluded(boolean seriesDataIncluded) {
            this.seriesDataIncluded = seriesDataIncluded;
            return this;
        }

        static boolean seriesDataIncludedOf(Builder builder) {
            return builder.seriesDataIncluded;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleReadSpec)) {
            return false;
        }
        SampleReadSpec readSpec = (SampleReadSpec) obj;
        // Compares the four primitive fields with == and the three reference fields null-safely,
        // matching the seven values that hashCode combines.
        return this.limit == readSpec.limit && this.pageSize == readSpec.pageSize && this.ordering == readSpec.ordering && this.seriesDataIncluded == readSpec.seriesDataIncluded && SampleReadSpecNullSafeEquals.equal(this.dataType, readSpec.dataType) && SampleReadSpecNullSafeEquals.equal(this.pageToken, readSpec.pageToken) && SampleReadSpecNullSafeEquals.equal(this.dataOrigin, readSpec.dataOrigin);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.dataType, Integer.valueOf(this.limit), Integer.valueOf(this.pageSize), this.pageToken, this.dataOrigin, Integer.valueOf(this.ordering), Boolean.valueOf(this.seriesDataIncluded)});
    }

    /**
     * dataType must be non-null because its name is always written as field 1. The int and boolean
     * fields are always written, and the caller's flags pass through unchanged to the dataOrigin
     * write.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.dataType.getName(), false);
        SafeParcelWriter.writeInt(dest, 2, getLimit());
        SafeParcelWriter.writeInt(dest, 3, getPageSize());
        SafeParcelWriter.writeString(dest, 4, getPageToken(), false);
        SafeParcelWriter.writeParcelable(dest, 5, getDataOrigin(), flags, false);
        SafeParcelWriter.writeInt(dest, 6, getOrdering());
        SafeParcelWriter.writeBoolean(dest, 7, isSeriesDataIncluded());
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    /**
     * fromName throws IllegalArgumentException for a type name not registered in SampleDataTypes.
     * The other values are stored as given, with no range checks on limit, pageSize or ordering.
     */
    SampleReadSpec(String dataTypeName, int limit, int pageSize, String pageToken, DataOrigin dataOrigin, int ordering, boolean seriesDataIncluded) {
        this.dataType = SampleDataTypes.fromName(dataTypeName);
        this.limit = limit;
        this.pageSize = pageSize;
        this.pageToken = pageToken;
        this.dataOrigin = dataOrigin;
        this.ordering = ordering;
        this.seriesDataIncluded = seriesDataIncluded;
    }
}
