/*
 * Represents one timestamped measurement of a SampleDataType, with its values held in four maps
 * keyed by long, double, enum and string fields. Instances come either from the Builder, whose
 * build step requires a time, or from the Bundle-based constructor that SampleDataCreator calls
 * when reading a Parcel. writeToParcel emits fields 1 to 11 in the layout that creator expects.
 * The zone offset is optional; when it is missing, the getters fall back to the system's current
 * offset. toBuilder copies an instance back into a Builder so it can be modified.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.libraries.healthdata.internal.DataMap;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Map;

/**
 * A single sample data point of a {@link SampleDataType}.
 */
public final class SampleData extends AbstractSafeParcelable
    implements RawData<SampleDataType>,
        NumericValueHolder,
        StringValueHolder,
        EnumValueHolder {

    public static final Parcelable.Creator<SampleData> CREATOR = new SampleDataCreator();

    /**
     * Appended after every described field in toString; its length is also used there to strip the
     * trailing copy.
     */
    private static final String DATA_FIELD_SEPARATOR = ", ";

    private final String uid;
    private final String originSeriesUid;
    private final DataOrigin dataOrigin;
    /**
     * Null means no offset was recorded; hasZoneOffset reports that case, while getZoneOffset
     * substitutes a fallback.
     */
    private final ZoneOffset zoneOffset;
    private final Instant updateTime;
    /**
     * Held at millisecond precision because setTime truncates it and the parcel stores it as epoch
     * millis, so equals still holds after a round trip.
     */
    private final Instant time;
    /**
     * The four maps are returned as they are by the matching get...Values methods, so callers
     * receive these same instances.
     */
    private final DataMap longValues;
    private final DataMap doubleValues;
    private final DataMap enumValues;
    private final DataMap stringValues;
    private final SampleDataType dataType;

    /**
     * Copies the builder's metadata and takes the four value maps from its field setter helper, so
     * the sample holds whatever maps that helper returns at build time.
     */
    SampleData(Builder builder, SampleDataAccessor accessor) {

        this.dataType = builder.dataType;
        this.uid = builder.uid;
        this.originSeriesUid = builder.originSeriesUid;
        this.dataOrigin = builder.dataOrigin;
        this.zoneOffset = builder.zoneOffset;
        this.updateTime = builder.updateTime;
        this.time = builder.time;
        this.longValues = builder.fieldValueSetterHelper.getLongValues();
        this.doubleValues = builder.fieldValueSetterHelper.getDoubleValues();
        this.enumValues = builder.fieldValueSetterHelper.getEnumValues();
        this.stringValues = builder.fieldValueSetterHelper.getStringValues();

    }

    /**
     * Builds a new {@link SampleData} of the given {@link SampleDataType}.
     *
     * @param type the desired {@link SampleDataType} of the built sample instance.
     */
    public static Builder builder(SampleDataType type) {
        return new Builder(type, null);
    }

    /**
     * Formats one field as "name = value" followed by the separator, choosing the map by the
     * field's subclass. An unset field yields an empty string, so toString adds nothing for it.
     * For example, a set long field named x holding 5 gives "x = 5, ".
     */
    private String describeField(com.google.android.libraries.healthdata.data.Field field) {
        if (!isFieldSet(field)) {
            return "";
        }
        String fieldDescription = field.getName() + " = ";
        if (field instanceof LongField) {
            fieldDescription += String.valueOf(longValues.get(field));
        } else if (field instanceof DoubleField) {
            fieldDescription += String.valueOf(doubleValues.get(field));
        } else if (field instanceof EnumField) {
            fieldDescription += enumValues.get(field);
        } else if (field instanceof StringField) {
            fieldDescription += stringValues.get(field);
        }
        return fieldDescription + DATA_FIELD_SEPARATOR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SampleData)) {
            return false;
        }
        SampleData that = (SampleData) o;
        // Compares every stored property, including the origin series UID and the raw zone offset.
        // As a result, a sample with no offset differs from one whose explicit offset equals the
        // system default.
        return SampleDataEquality.equal(this.updateTime, that.updateTime)
            && SampleDataEquality.equal(this.time, that.time)
            && SampleDataEquality.equal(this.dataType, that.dataType)
            && SampleDataEquality.equal(this.uid, that.uid)
            && SampleDataEquality.equal(this.originSeriesUid, that.originSeriesUid)
            && SampleDataEquality.equal(this.dataOrigin, that.dataOrigin)
            && SampleDataEquality.equal(this.zoneOffset, that.zoneOffset)
            && SampleDataEquality.equal(this.longValues, that.longValues)
            && SampleDataEquality.equal(this.doubleValues, that.doubleValues)
            && SampleDataEquality.equal(this.enumValues, that.enumValues)
            && SampleDataEquality.equal(this.stringValues, that.stringValues);
    }

    @Override
    public DataOrigin getDataOrigin() {
        return dataOrigin;
    }

    @Override
    public SampleDataType getDataType() {
        return dataType;
    }

    @Override
    public Double getDoubleValue() {
        // Validates the data type with checkSingleRequiredField for DoubleField before taking the
        // only value in the double map; the long, enum and string forms follow the same pattern.
        Validations.checkSingleRequiredField(getDataType(), DoubleField.class);
        return DataValueHelper.getOnlyDouble(doubleValues);
    }

    @Override
    public Double getDoubleValue(DoubleField field) {
        return DataValueHelper.getDoubleValue(doubleValues, field);
    }

    @Override
    public Map<DoubleField, Double> getDoubleValues() {
        return doubleValues;
    }

    @Override
    public String getEnumValue() {
        Validations.checkSingleRequiredField(getDataType(), EnumField.class);
        return DataValueHelper.getOnlyString(enumValues);
    }

    @Override
    public String getEnumValue(EnumField field) {
        return DataValueHelper.getEnumValue(enumValues, field);
    }

    @Override
    public Map<EnumField, String> getEnumValues() {
        return enumValues;
    }

    @Override
    public String getUid() {
        return uid;
    }

    /**
     * Applies the effective offset from getZoneOffset to the instant; with an offset of +02:00, a
     * time of 10:00 UTC becomes 12:00 local.
     */
    public LocalDateTime getLocalDateTime() {
        return getTime().atZone(getZoneOffset()).toLocalDateTime();
    }

    @Override
    public Long getLongValue() {
        Validations.checkSingleRequiredField(getDataType(), LongField.class);
        return DataValueHelper.getOnlyLong(longValues);
    }

    @Override
    public Long getLongValue(LongField field) {
        return DataValueHelper.getLongValue(longValues, field);
    }

    @Override
    public Map<LongField, Long> getLongValues() {
        return longValues;
    }

    public String getOriginSeriesUid() {
        return originSeriesUid;
    }

    @Override
    public String getStringValue() {
        Validations.checkSingleRequiredField(getDataType(), StringField.class);
        return DataValueHelper.getOnlyEnum(stringValues);
    }

    @Override
    public String getStringValue(StringField field) {
        return DataValueHelper.getStringValue(stringValues, field);
    }

    @Override
    public Map<StringField, String> getStringValues() {
        return stringValues;
    }

    public Instant getTime() {
        return time;
    }

    /**
     * Get the zone offset for this row. If data was not entered with a time zone, the system default
     * offset will be returned.
     */
    @Override
    public ZoneOffset getZoneOffset() {
        // The fallback is the system zone's offset at the current moment, not at this sample's
        // time, so in a zone with daylight saving the result can change between calls made months
        // apart.
        return zoneOffset == null ? ZoneId.systemDefault().getRules().getOffset(Instant.now()) : zoneOffset;
    }

    /**
     * Uses a fixed ZoneOffset rather than a region, so the result carries no daylight-saving
     * rules.
     */
    public ZonedDateTime getZonedDateTime() {
        return getTime().atZone(getZoneOffset());
    }

    @Override
    public Instant getUpdateTime() {
        return updateTime;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of what equals compares, leaving out originSeriesUid, which still keeps
        // equal samples hashing alike.
        return Arrays.hashCode(
            new Object[]{
                this.dataType,
                this.uid,
                this.dataOrigin,
                this.zoneOffset,
                this.updateTime,
                this.time,
                this.longValues,
                this.doubleValues,
                this.enumValues,
                this.stringValues
            });
    }

    @Override
    public boolean isFieldSet(com.google.android.libraries.healthdata.data.Field field) {
        // Dispatches on the Field subclass to the map of that kind; a field of any other kind
        // counts as unset.
        if (field instanceof LongField) {
            return longValues.containsKey(field);
        }
        if (field instanceof DoubleField) {
            return doubleValues.containsKey(field);
        }
        if (field instanceof EnumField) {
            return enumValues.containsKey(field);
        }
        if (field instanceof StringField) {
            return stringValues.containsKey(field);
        }
        return false;
    }

    /**
     * Creates a builder pre-filled with the values of this data point.
     */
    public Builder toBuilder() {
        // Starts from a fresh builder of the same type; the update time is not carried over.
        Builder builder = builder(getDataType());
        builder.setTime(getTime());
        builder = builder
            .setDataOrigin(getDataOrigin())
            .setDoubleValues(getDoubleValues())
            .setLongValues(getLongValues())
            .setEnumValues(getEnumValues())
            .setStringValues(getStringValues());
        // The UID, origin series UID and zone offset are copied only when present;
        // setOriginSeriesUid in particular rejects null.
        if (uid != null) {
            builder.setUid(getUid());
        }
        if (originSeriesUid != null) {
            builder.setOriginSeriesUid(originSeriesUid);
        }
        if (zoneOffset != null) {
            builder.setZoneOffset(zoneOffset);
        }
        return builder;
    }

    @Override
    public String toString() {
        // Produces "typeName time offset (fields)", listing the set required fields first and then
        // the set optional ones.
        StringBuilder builder = new StringBuilder(dataType.getName());
        builder.append(" ");
        builder.append(getTime());
        builder.append(" ");
        builder.append(getZoneOffset());
        builder.append(" (");
        SampleDataType dataType = getDataType();
        dataType.getRequiredFields().stream()
                .forEach(requiredField -> builder.append(describeField(requiredField)));
        dataType.getOptionalFields().stream()
                .forEach(optionalField -> builder.append(describeField(optionalField)));
        // Removes the separator left after the last described field; for "x = 5, " this leaves "x
        // = 5" before the closing parenthesis.
        builder.delete(builder.length() - DATA_FIELD_SEPARATOR.length(), builder.length());
        return builder.append(")").toString();
    }

    public boolean hasZoneOffset() {
        return zoneOffset != null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags){
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The data type is sent by name and resolved again through SampleDataTypes.fromName when
        // it is read.
        SafeParcelWriter.writeString(parcel, 1, dataType.getName(), false);
        SafeParcelWriter.writeString(parcel, 2, getUid(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, getDataOrigin(), flags, false);
        // Both times travel as epoch milliseconds, in fields 4 and 5.
        SafeParcelWriter.writeLongObject(parcel, 4, updateTime.toEpochMilli(), false);
        SafeParcelWriter.writeLongObject(parcel, 5, time.toEpochMilli(), false);
        SafeParcelWriter.writeBundle(parcel, 6, DataValueHelper.toLongBundle(longValues), false);
        SafeParcelWriter.writeBundle(parcel, 7, DataValueHelper.toDoubleBundle(doubleValues), false);
        SafeParcelWriter.writeBundle(parcel, 8, DataValueHelper.toEnumBundle(enumValues), false);
        SafeParcelWriter.writeBundle(parcel, 9, DataValueHelper.toStringBundle(stringValues), false);
        // The offset is sent as its total seconds, for example 7200 for +02:00, or left out when
        // absent so the reader restores null.
        SafeParcelWriter.writeIntegerObject(
            parcel, 10, zoneOffset != null ? Integer.valueOf(zoneOffset.getTotalSeconds()) : null, false);
        SafeParcelWriter.writeString(parcel, 11, getOriginSeriesUid(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Called by SampleDataCreator with the values it read. Each value bundle is decoded into a
     * typed map against the named data type.
     */
    SampleData(
        String sampleDataTypeName,
        String uid,
        String originSeriesUid,
        DataOrigin dataOrigin,
        Integer zoneOffsetTotalSeconds,
        long updateTimeInMillis,
        long timeInMillis,
        Bundle longBundle,
        Bundle doubleBundle,
        Bundle enumBundle,
        Bundle stringBundle) {
        this.dataType = SampleDataTypes.fromName(sampleDataTypeName);
        this.uid = uid;
        this.originSeriesUid = originSeriesUid;
        this.dataOrigin = dataOrigin;
        // Restores the absent-offset case as null rather than a default, so hasZoneOffset survives
        // the round trip; a value of 7200 becomes +02:00.
        this.zoneOffset =
            zoneOffsetTotalSeconds == null ? null : ZoneOffset.ofTotalSeconds(zoneOffsetTotalSeconds);
        this.updateTime = DateTimeConverter.toInstant(updateTimeInMillis);
        this.time = DateTimeConverter.toInstant(timeInMillis);
        this.longValues =
            DataValueHelper.longMapFromBundle(SampleDataTypes.fromName(sampleDataTypeName), longBundle);
        this.doubleValues =
            DataValueHelper.doubleMapFromBundle(
                SampleDataTypes.fromName(sampleDataTypeName), doubleBundle);
        this.enumValues =
            DataValueHelper.enumMapFromBundle(SampleDataTypes.fromName(sampleDataTypeName), enumBundle);
        this.stringValues =
            DataValueHelper.stringMapFromBundle(
                SampleDataTypes.fromName(sampleDataTypeName), stringBundle);
    }

    /** Builder for {@link SampleData}. */
    public static final class Builder extends AbstractDataBuilder<Builder, SampleData, SampleDataType> {

        /**
         * Write-once: a second call to setOriginSeriesUid fails the state check.
         */
        private String originSeriesUid;
        private Instant time;

        Builder(SampleDataType sampleDataType, SampleDataBuilderAccessor accessor) {
            super(sampleDataType);
        }

        public Builder setOriginSeriesUid(String originSeriesUid) {
            // The state check runs first, so a repeated call fails even with a valid value; after
            // that, null or empty input fails the argument check.
            Preconditions.checkState(this.originSeriesUid == null, "Origin series UID is read only");
            Preconditions.checkArgument(
                !StringUtils.isNullOrEmpty(originSeriesUid), "Origin series UID cannot be null or empty");
            this.originSeriesUid = originSeriesUid;
            return this;
        }

        public Builder setTime(Instant time) {
            // Truncated to millis, since times are stored in millis.
            this.time = time.truncatedTo(ChronoUnit.MILLIS);
            return this;
        }

        protected Builder getThis() {
            return this;
        }

        @Override
        protected SampleData getBuiltInstance() {
            // time has no default, so building without calling setTime fails here.
            Preconditions.checkState(time != null, "time must be set");
            return new SampleData(this, /* accessor= */ null);
        }
    }
}
