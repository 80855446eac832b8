/*
 * Holds one shared instance of each of the 38 sample data types and a name index over them, so a
 * type can be turned into its name and back. The static block registers every constant under the
 * string its getName returns. fromName, containsName and getAllDataTypes then read that index, and
 * the parcel constructors of SampleDataSet and SampleReadSpec rely on fromName to rebuild the type
 * written as field 1. The constants are declared above the static block, and Java runs static
 * initializers in text order, so every constant is non-null when it is registered.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.zzcp;
import com.google.android.libraries.healthdata.internal.zzcq;
import com.google.android.libraries.healthdata.internal.zzct;

import java.util.Set;

public final class SampleDataTypes {
    public static final DataType.BasalMetabolicRateDataType BASAL_METABOLIC_RATE = new DataType.BasalMetabolicRateDataType();
    public static final DataType.BloodGlucoseDataType BLOOD_GLUCOSE = new DataType.BloodGlucoseDataType();
    public static final DataType.BloodPressureDataType BLOOD_PRESSURE = new DataType.BloodPressureDataType();
    public static final DataType.BodyFatDataType BODY_FAT = new DataType.BodyFatDataType();
    public static final DataType.BodyTemperatureDataType BODY_TEMPERATURE = new DataType.BodyTemperatureDataType();
    public static final DataType.BoneMassDataType BONE_MASS = new DataType.BoneMassDataType();
    public static final DataType.CervicalMucusDataType CERVICAL_MUCUS = new DataType.CervicalMucusDataType();
    public static final DataType.CervicalPositionDataType CERVICAL_POSITION = new DataType.CervicalPositionDataType();
    public static final DataType.CyclingPedalingCadenceDataType CYCLING_PEDALING_CADENCE = new DataType.CyclingPedalingCadenceDataType();
    public static final DataType.DateOfBirthDataType DATE_OF_BIRTH = new DataType.DateOfBirthDataType();
    public static final DataType.GenderDataType GENDER = new DataType.GenderDataType();
    public static final DataType.HeartRateDataType HEART_RATE = new DataType.HeartRateDataType();
    public static final DataType.HeightDataType HEIGHT = new DataType.HeightDataType();
    public static final DataType.HipCircumferenceDataType HIP_CIRCUMFERENCE = new DataType.HipCircumferenceDataType();
    public static final DataType.HrvDifferentialIndexDataType HRV_DIFFERENTIAL_INDEX = new DataType.HrvDifferentialIndexDataType();
    public static final DataType.HrvRmssdDataType HRV_RMSSD = new DataType.HrvRmssdDataType();
    public static final DataType.HrvSDataType HRV_S = new DataType.HrvSDataType();
    public static final DataType.HrvSd2DataType HRV_SD2 = new DataType.HrvSd2DataType();
    public static final DataType.HrvSdannDataType HRV_SDANN = new DataType.HrvSdannDataType();
    public static final DataType.HrvSdnnDataType HRV_SDNN = new DataType.HrvSdnnDataType();
    public static final DataType.HrvSdnnIndexDataType HRV_SDNN_INDEX = new DataType.HrvSdnnIndexDataType();
    public static final DataType.HrvSdsdDataType HRV_SDSD = new DataType.HrvSdsdDataType();
    public static final DataType.HrvTinnDataType HRV_TINN = new DataType.HrvTinnDataType();
    public static final DataType.LeanBodyMassDataType LEAN_BODY_MASS = new DataType.LeanBodyMassDataType();
    public static final DataType.LocationDataType LOCATION = new DataType.LocationDataType();
    public static final DataType.MenstruationDataType MENSTRUATION = new DataType.MenstruationDataType();
    public static final DataType.OvulationTestDataType OVULATION_TEST = new DataType.OvulationTestDataType();
    public static final DataType.OxygenSaturationDataType OXYGEN_SATURATION = new DataType.OxygenSaturationDataType();
    public static final DataType.PaceDataType PACE = new DataType.PaceDataType();
    public static final DataType.PowerDataType POWER = new DataType.PowerDataType();
    public static final DataType.RespiratoryRateDataType RESPIRATORY_RATE = new DataType.RespiratoryRateDataType();
    public static final DataType.RestingHeartRateDataType RESTING_HEART_RATE = new DataType.RestingHeartRateDataType();
    public static final DataType.SexualActivityDataType SEXUAL_ACTIVITY = new DataType.SexualActivityDataType();
    public static final DataType.SpeedDataType SPEED = new DataType.SpeedDataType();
    public static final DataType.StepsCadenceDataType STEPS_CADENCE = new DataType.StepsCadenceDataType();
    public static final DataType.Vo2MaxDataType VO2_MAX = new DataType.Vo2MaxDataType();
    public static final DataType.WaistCircumferenceDataType WAIST_CIRCUMFERENCE = new DataType.WaistCircumferenceDataType();
    public static final DataType.WeightDataType WEIGHT = new DataType.WeightDataType();
    /**
     * Name index built once in the static block. containsName and fromName query it through
     * containsKey and get, and getAllDataTypes reads it through zzc_3.
     */
    private static final zzcq typesByName;

    /**
     * Private, so the class serves only as a holder of static members.
     */
    private SampleDataTypes() {
    }

    static {
        // Registers each constant under its own getName value with zzd; zzf then produces
        // typesByName from the collected pairs. A new sample type needs both a constant above and
        // a line here. Without the line, fromName rejects its name, and any SampleDataSet or
        // SampleReadSpec of that type written to a parcel cannot be read back.
        zzcp builder = new zzcp();
        builder.zzd(BASAL_METABOLIC_RATE.getName(), BASAL_METABOLIC_RATE);
        builder.zzd(BLOOD_GLUCOSE.getName(), BLOOD_GLUCOSE);
        builder.zzd(BLOOD_PRESSURE.getName(), BLOOD_PRESSURE);
        builder.zzd(BODY_FAT.getName(), BODY_FAT);
        builder.zzd(BODY_TEMPERATURE.getName(), BODY_TEMPERATURE);
        builder.zzd(BONE_MASS.getName(), BONE_MASS);
        builder.zzd(CERVICAL_MUCUS.getName(), CERVICAL_MUCUS);
        builder.zzd(CERVICAL_POSITION.getName(), CERVICAL_POSITION);
        builder.zzd(CYCLING_PEDALING_CADENCE.getName(), CYCLING_PEDALING_CADENCE);
        builder.zzd(DATE_OF_BIRTH.getName(), DATE_OF_BIRTH);
        builder.zzd(GENDER.getName(), GENDER);
        builder.zzd(HEART_RATE.getName(), HEART_RATE);
        builder.zzd(HEIGHT.getName(), HEIGHT);
        builder.zzd(HIP_CIRCUMFERENCE.getName(), HIP_CIRCUMFERENCE);
        builder.zzd(HRV_DIFFERENTIAL_INDEX.getName(), HRV_DIFFERENTIAL_INDEX);
        builder.zzd(HRV_RMSSD.getName(), HRV_RMSSD);
        builder.zzd(HRV_S.getName(), HRV_S);
        builder.zzd(HRV_SD2.getName(), HRV_SD2);
        builder.zzd(HRV_SDANN.getName(), HRV_SDANN);
        builder.zzd(HRV_SDNN_INDEX.getName(), HRV_SDNN_INDEX);
        builder.zzd(HRV_SDNN.getName(), HRV_SDNN);
        builder.zzd(HRV_SDSD.getName(), HRV_SDSD);
        builder.zzd(HRV_TINN.getName(), HRV_TINN);
        builder.zzd(LEAN_BODY_MASS.getName(), LEAN_BODY_MASS);
        builder.zzd(LOCATION.getName(), LOCATION);
        builder.zzd(MENSTRUATION.getName(), MENSTRUATION);
        builder.zzd(OVULATION_TEST.getName(), OVULATION_TEST);
        builder.zzd(OXYGEN_SATURATION.getName(), OXYGEN_SATURATION);
        builder.zzd(PACE.getName(), PACE);
        builder.zzd(POWER.getName(), POWER);
        builder.zzd(RESPIRATORY_RATE.getName(), RESPIRATORY_RATE);
        builder.zzd(RESTING_HEART_RATE.getName(), RESTING_HEART_RATE);
        builder.zzd(SEXUAL_ACTIVITY.getName(), SEXUAL_ACTIVITY);
        builder.zzd(SPEED.getName(), SPEED);
        builder.zzd(STEPS_CADENCE.getName(), STEPS_CADENCE);
        builder.zzd(VO2_MAX.getName(), VO2_MAX);
        builder.zzd(WAIST_CIRCUMFERENCE.getName(), WAIST_CIRCUMFERENCE);
        builder.zzd(WEIGHT.getName(), WEIGHT);
        typesByName = builder.zzf();
    }

    /**
     * Package-private membership test on the same index; for an unknown name it returns false
     * instead of throwing.
     */
    static boolean containsName(String name) {
        return typesByName.containsKey(name);
    }

    /**
     * Looks the name up and casts the hit to SampleDataType; a name not registered in the static
     * block leads to the exception below.
     */
    public static SampleDataType fromName(String name) {
        SampleDataType type = (SampleDataType) typesByName.get(name);
        if (type != null) {
            return type;
        }
        // String.valueOf turns a null name into the text null, so the message reads No
        // SampleDataType named null. An unknown name such as steps gives No SampleDataType named
        // steps.
        String valueOf = String.valueOf(name);
        throw new IllegalArgumentException(valueOf.length() != 0 ? "No SampleDataType named ".concat(valueOf) : new String("No SampleDataType named "));
    }

    /**
     * Builds the returned set from typesByName through zzc_3 and zzct.zzm, so only types
     * registered in the static block appear in it.
     */
    public static Set<SampleDataType> getAllDataTypes() {
        return zzct.zzm(typesByName.zzc_3());
    }

    /**
     * Looks dataType up in the result of SeriesDataTypes.typeToSampleType.zza() and casts the hit
     * to SeriesDataType. The key is the sample type instance itself, so callers pass the shared
     * constants of this class.
     */
    public static SeriesDataType getCorrespondingSeriesDataType(SampleDataType dataType) {
        return (SeriesDataType) SeriesDataTypes.typeToSampleType.zza().get(dataType);
    }
}
