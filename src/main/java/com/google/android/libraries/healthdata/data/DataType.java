/*
 * Defines the contract for health data types and a catalogue of concrete types nested inside it,
 * each an implicitly public, static, final member with a package-private constructor, so only code
 * in this package can create one. Each constructor passes a name string (and for the energy types,
 * a boolean) to a shared superclass. It then hands its own field objects, inherited ones, or both
 * to initFields. A field object is built from a name string, a unit string or enum class, one or
 * two booleans and, for numeric fields, a pair of numbers. Each type is tagged by implementing
 * SampleDataType, IntervalDataType or SeriesDataType, and many types share a superclass with a
 * sibling and differ only in that interface and name string.
 */
package com.google.android.libraries.healthdata.data;

import java.util.Set;

/**
 * Interface implemented by data types.
 *
 */
public interface DataType {

  /** The name of the data type */
  String getName();

  /** Returns the set of fields associated to the data type. */
  Set<Field> getAllFields();

  /** Returns the set of required fields associated to the data type. */
  Set<Field> getRequiredFields();

  /** Returns the set of optional fields associated to the data type. */
  Set<Field> getOptionalFields();

  /** Returns a field from its name. */
  Field getFieldFromName(String fieldName);

  /** Actigraphy data type */
  final class ActiveEnergyDataType extends zzp implements IntervalDataType {
    /**
     * Package-private like every constructor here. The boolean passed to the superclass is false
     * here and in TotalEnergyDataType but true in BasalEnergyDataType; apart from the name string,
     * that flag is the only thing that sets the three energy types apart.
     */
    ActiveEnergyDataType() {
      super("ActiveEnergyBurned", false);
      // energy is inherited rather than declared in this class. It is already assigned here
      // because superclass construction, including its field initializers, finishes before this
      // body runs.
      initFields(this.energy);
    }
  }

  /** Actigraphy data type */
  final class ActivityEventDataType extends zzc implements IntervalDataType {
    /**
     * Field initializers like this run after super(...) returns and before the rest of the
     * constructor body, so type is non-null when initFields receives it. If initFields were moved
     * into the superclass constructor, it would see null for every subclass-declared field.
     */
    public final EnumField type = new EnumField("eventType", ActivityEventType.class, true, false);

    ActivityEventDataType() {
      super("ActivityEvent");
      initFields(type);
    }
  }

  /** Actigraphy data type */
  final class ActivityLapDataType extends zzc implements IntervalDataType {
    /**
     * The first boolean is false here. DistanceDataType's distance uses the same unit and the same
     * 0.0 and 1e6 pair but passes true, so the two fields differ only in that flag and their
     * names.
     */
    public final DoubleField length = new DoubleField("length", "meters", false, false, 0.0, 1e6);

    ActivityLapDataType() {
      super("ActivityLap");
      initFields(this.length);
    }
  }

  /** Actigraphy data type */
  final class ActivitySessionDataType extends zzs implements IntervalDataType {
    /**
     * The Java identifier type recurs across classes, but the name strings differ: activityType
     * here, eventType in ActivityEventDataType and type in SwimmingStrokesDataType. Code that
     * picks a field by name must use the string, not the Java identifier.
     */
    public final EnumField type =
        new EnumField("activityType", ActivityType.class, true, false);

    ActivitySessionDataType() {
      super("ActivitySession");
      // clientId, title and notes are inherited. SleepSessionDataType passes the same three
      // without a type field, so this class adds only the activity enum and a different name
      // string.
      initFields(this.type, this.clientId, this.title, this.notes);
    }
  }

  /** Actigraphy data type */
  final class ActiveTimeDataType extends zzc implements IntervalDataType {
    /**
     * Uses the four-argument LongField constructor with both booleans true and no number pair. The
     * date-of-birth LongFields, by contrast, use six arguments and append two numbers.
     */
    public final LongField time = new LongField("time", "ms", true, true);

    ActiveTimeDataType() {
      super("ActiveTime");
      initFields(this.time);
    }
  }

  /** BasalEnergy data type */
  final class BasalEnergyDataType extends zzp implements IntervalDataType {
    BasalEnergyDataType() {
      // Passes true where ActiveEnergyDataType and TotalEnergyDataType pass false, even though all
      // three register the same inherited energy field.
      super("BasalEnergyBurned", true);
      initFields(this.energy);
    }
  }

  /** BasalMetabolicRate data type */
  final class BasalMetabolicRateDataType extends zzc implements SampleDataType {
    /**
     * Unit string "kcal" with the pair 0.0 and 1e4, which is 10,000.
     */
    public final DoubleField bmr = new DoubleField("bmr", "kcal", true, false, 0.0, 1e4);

    BasalMetabolicRateDataType() {
      super("BasalMetabolicRate");
      initFields(this.bmr);
    }
  }

  /** BloodGlucose data type */
  final class BloodGlucoseDataType extends zzc implements SampleDataType {
    /**
     * level is the only field in this type whose first boolean is true. The three enum fields that
     * follow pass false for both booleans.
     */
    public final DoubleField level =
        new DoubleField("level", "mmol/L", true, false, 0.0, 50.0);
    public final EnumField specimenSource =
        new EnumField("specimenSource", SpecimenSource.class, false, false);
    /**
     * A separate object from NutritionDataType's mealType, even though both use the name
     * "mealType", the MealType class and false for both booleans. Each data type owns its own
     * field instances.
     */
    public final EnumField mealType = new EnumField("mealType", MealType.class, false, false);
    public final EnumField relationToMeal =
        new EnumField("relationToMeal", RelationToMeal.class, false, false);

    BloodGlucoseDataType() {
      super("BloodGlucose");
      initFields(this.level, this.specimenSource, this.mealType, this.relationToMeal);
    }
  }

  /** BloodPressure data type */
  final class BloodPressureDataType extends zzc implements SampleDataType {
    /**
     * Both fields use "mmHg" but get different integer pairs: 20 and 200 for systolic, 10 and 180
     * for diastolic. Editing one pair does not change the other.
     */
    public final DoubleField systolic = new DoubleField("systolic", "mmHg", true, false, 20, 200);
    public final DoubleField diastolic = new DoubleField("diastolic", "mmHg", true, false, 10, 180);
    public final EnumField bodyPosition =
        new EnumField("bodyPosition", BodyPosition.class, false, false);
    /**
     * The name "measurementLocation" is also used by BodyTemperatureDataType, but with a different
     * enum class, so the name alone does not determine which enum's constants apply.
     */
    public final EnumField measurementLocation =
        new EnumField(
            "measurementLocation", BloodPressureMeasurementLocation.class, false, false);

    BloodPressureDataType() {
      super("BloodPressure");
      initFields(this.systolic, this.diastolic, this.bodyPosition, this.measurementLocation);
    }
  }

  /** BodyFat data type */
  final class BodyFatDataType extends zzr implements SampleDataType {
    /**
     * percentage is inherited from the same superclass that OxygenSaturationDataType extends. The
     * two types register the same inherited field and differ only in name string.
     */
    BodyFatDataType() {
      super("BodyFat");
      initFields(this.percentage);
    }
  }

  /** BodyTemperature data type */
  final class BodyTemperatureDataType extends zzc implements SampleDataType {
    /**
     * Unit string "degrees Celsius" with the integer pair 0 and 100; only this field, not the
     * location enum, passes true as its first boolean.
     */
    public final DoubleField temperature =
        new DoubleField(
            "temperature", "degrees Celsius", true, false, 0, 100);
    public final EnumField measurementLocation =
        new EnumField(
            "measurementLocation",
            BodyTemperatureMeasurementLocation.class,
            false,
            false);

    BodyTemperatureDataType() {
      super("BodyTemperature");
      initFields(this.temperature, this.measurementLocation);
    }
  }

  /** BoneMass data type */
  final class BoneMassDataType extends zzq implements SampleDataType {
    /**
     * Shares its superclass and inherited mass field with LeanBodyMassDataType; only the name
     * string differs.
     */
    BoneMassDataType() {
      super("BoneMass");
      initFields(this.mass);
    }
  }

  /** Cervical Mucus data type */
  final class CervicalMucusDataType extends zzc implements SampleDataType {
    /**
     * Both fields pass false for both booleans. As in CervicalPositionDataType,
     * MenstruationDataType and SexualActivityDataType, no field of this type has its first boolean
     * set to true.
     */
    public final EnumField texture =
        new EnumField("texture", CervicalMucusTexture.class, false, false);
    public final EnumField amount =
        new EnumField("amount", CervicalMucusAmount.class, false, false);

    CervicalMucusDataType() {
      super("CervicalMucus");
      initFields(this.texture, this.amount);
    }
  }

  /** Cervical Position data type */
  final class CervicalPositionDataType extends zzc implements SampleDataType {
    public final EnumField position =
        new EnumField("position", CervicalPosition.class, false, false);
    public final EnumField dilation =
        new EnumField("dilation", CervicalDilation.class, false, false);
    public final EnumField firmness =
        new EnumField("firmness", CervicalFirmness.class, false, false);

    CervicalPositionDataType() {
      super("CervicalPosition");
      initFields(this.position, this.dilation, this.firmness);
    }
  }

  /** CyclingPedalingCadence data type */
  final class CyclingPedalingCadenceDataType extends zzf
      implements SampleDataType {
    /**
     * Shares its superclass and inherited rpm field with CyclingPedalingCadenceSeriesDataType. The
     * two differ only in implementing SampleDataType rather than SeriesDataType, and in the name
     * string.
     */
    CyclingPedalingCadenceDataType() {
      super("CyclingPedalingCadence");
      initFields(this.rpm);
    }
  }

  /** CyclingPedalingCadenceSeries data type */
  final class CyclingPedalingCadenceSeriesDataType extends zzf
      implements SeriesDataType {
    /**
     * Series counterpart of CyclingPedalingCadenceDataType, registering the same inherited rpm
     * field.
     */
    CyclingPedalingCadenceSeriesDataType() {
      super("CyclingPedalingCadenceSeries");
      initFields(this.rpm);
    }
  }

  /** Date of birth data type. */
  final class DateOfBirthDataType extends zzc implements SampleDataType {
    /**
     * Only year has its first boolean true; month and day pass false. All three pass true as the
     * second boolean, followed by the pairs 1800 and 3000, 1 and 12, and 1 and 31. Nothing in this
     * class relates the day field to the month field.
     */
    public final LongField year =
        new LongField("year", "year", true, true, 1800, 3000);
    public final LongField month =
        new LongField("month", "month", false, true, 1, 12);
    public final LongField day =
        new LongField("day", "day", false, true, 1, 31);

    DateOfBirthDataType() {
      super("DateOfBirth");
      // Registers the three fields in year, month, day order, matching their declaration order.
      initFields(this.year, this.month, this.day);
    }
  }

  /** Distance data type */
  final class DistanceDataType extends zzc implements IntervalDataType {
    /**
     * The pair 0.0 and 1e6 is shared with ActivityLapDataType's length and
     * ElevationGainedDataType's elevation, all with unit "meters".
     */
    public final DoubleField distance = new DoubleField("distance", "meters", true, false, 0.0, 1e6);

    DistanceDataType() {
      super("Distance");
      initFields(this.distance);
    }
  }

  /** ElevationGained data type */
  final class ElevationGainedDataType extends zzc implements IntervalDataType {
    public final DoubleField elevation =
        new DoubleField("elevation", "meters", true, false, 0.0, 1e6);

    ElevationGainedDataType() {
      super("ElevationGained");
      initFields(this.elevation);
    }
  }

  /** FloorsClimbed data type */
  final class FloorsClimbedDataType extends zzc implements IntervalDataType {
    /**
     * The pair here reaches 1e7, ten times the 1e6 used by the metre-based interval fields, and
     * the unit string is "floors".
     */
    public final DoubleField floors = new DoubleField("floors", "floors", true, false, 0.0, 1e7);

    FloorsClimbedDataType() {
      super("FloorsClimbed");
      initFields(this.floors);
    }
  }

  /** Gender data type */
  final class GenderDataType extends zzc implements SampleDataType {
    /**
     * The only EnumField in this interface whose second boolean is true. Like ActiveTimeDataType's
     * time field, it passes true for both booleans.
     */
    public final EnumField gender = new EnumField("gender", GenderType.class, true, true);

    GenderDataType() {
      super("Gender");
      initFields(this.gender);
    }

    /**
     * Matches the argument exactly and case-sensitively: "female" and "male" come back unchanged,
     * while anything else, such as "Female" or "other", yields "unspecified". A null argument
     * throws NullPointerException, as any switch on a null String does. The result is a String,
     * not a GenderType constant, and the method reads no instance state.
     */
    public static String stringToGenderType(String str) {
      switch (str) {
        case "female":
          return "female";
        case "male":
          return "male";
        // Catch-all for any string that matches neither case; trimming or case folding is not
        // applied before this point.
        default:
          return "unspecified";
      }
    }
  }

  /** HeartRate data type */
  final class HeartRateDataType extends zzg implements SampleDataType {
    /**
     * HeartRateDataType, HeartRateSeriesDataType and RestingHeartRateDataType all extend the same
     * superclass and register only its bpm field. This one and RestingHeartRateDataType both
     * implement SampleDataType, so the name string alone tells them apart.
     */
    HeartRateDataType() {
      super("HeartRate");
      initFields(this.bpm);
    }
  }

  /** HeartRateSeries data type */
  final class HeartRateSeriesDataType extends zzg implements SeriesDataType {
    HeartRateSeriesDataType() {
      super("HeartRateSeries");
      initFields(this.bpm);
    }
  }

  /** Height data type */
  final class HeightDataType extends zzc implements SampleDataType {
    /**
     * Unit "meters" with the pair 0.0 and 3.0, far narrower than the 1e6 used by the
     * distance-style fields.
     */
    public final DoubleField height =
        new DoubleField("height", "meters", true, false, 0.0, 3.0);

    HeightDataType() {
      super("Height");
      initFields(this.height);
    }
  }

  /** Hip Circumference data type */
  final class HipCircumferenceDataType extends zzn implements SampleDataType {
    /**
     * Shares its superclass and inherited circumference field with WaistCircumferenceDataType;
     * only the name string differs.
     */
    HipCircumferenceDataType() {
      super("HipCircumference");
      initFields(this.circumference);
    }
  }

  /** HeartRateVariability HRV Differential Index (DI) data type */
  final class HrvDifferentialIndexDataType extends zzh implements SampleDataType {
    /**
     * One of nine HRV classes that extend the same superclass and register only the inherited hrv
     * field. They differ solely in the name string, which spells out "HeartRateVariability" rather
     * than the Hrv used in the class names.
     */
    HrvDifferentialIndexDataType() {
      super("HeartRateVariabilityDifferentialIndex");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability HRV Root Mean Square of Successive Differences (RMSSD) data type */
  final class HrvRmssdDataType extends zzh implements SampleDataType {
    HrvRmssdDataType() {
      super("HeartRateVariabilityRmssd");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability HRV S data type */
  final class HrvSDataType extends zzh implements SampleDataType {
    HrvSDataType() {
      super("HeartRateVariabilityS");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability HRV SD2 data type */
  final class HrvSd2DataType extends zzh implements SampleDataType {
    HrvSd2DataType() {
      super("HeartRateVariabilitySd2");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability HR Standard Deviation of Average RR Intervals (SDANN) data type */
  final class HrvSdannDataType extends zzh implements SampleDataType {
    HrvSdannDataType() {
      super("HeartRateVariabilitySdann");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability HRV Standard Deviation of NN Index (SDNNI) data type */
  final class HrvSdnnIndexDataType extends zzh implements SampleDataType {
    HrvSdnnIndexDataType() {
      super("HeartRateVariabilitySdnnIndex");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability standard_deviation_of_NN_intervals (SDNN) data type */
  final class HrvSdnnDataType extends zzh implements SampleDataType {
    HrvSdnnDataType() {
      super("HeartRateVariabilitySdnn");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability HR Standard Deviation of Successive Differences (SDSD) data type */
  final class HrvSdsdDataType extends zzh implements SampleDataType {
    HrvSdsdDataType() {
      super("HeartRateVariabilitySdsd");
      initFields(this.hrv);
    }
  }

  /** HeartRateVariability TINN data type */
  final class HrvTinnDataType extends zzh implements SampleDataType {
    HrvTinnDataType() {
      super("HeartRateVariabilityTinn");
      initFields(this.hrv);
    }
  }

  /** Hydration data type */
  final class HydrationDataType extends zzc implements IntervalDataType {
    /**
     * Unit string "liters" with the pair 0.0 and 100.0; this is an interval type, unlike most
     * single-measurement types here.
     */
    public final DoubleField volume =
        new DoubleField("volume", "liters", true, false, 0.0, 100.0);

    HydrationDataType() {
      super("Hydration");
      initFields(this.volume);
    }
  }

  /** LeanBodyMass data type */
  final class LeanBodyMassDataType extends zzq implements SampleDataType {
    LeanBodyMassDataType() {
      super("LeanBodyMass");
      initFields(this.mass);
    }
  }

  /** Location data type */
  final class LocationDataType extends zzi implements SampleDataType {
    /**
     * Registers the same four inherited fields, in the same order, as LocationSeriesDataType. Only
     * the implemented interface and the name string differ.
     */
    LocationDataType() {
      super("Location");
      initFields(this.latitude, this.longitude, this.altitude, this.accuracy);
    }
  }

  /** LocationSeries data type */
  final class LocationSeriesDataType extends zzi implements SeriesDataType {
    LocationSeriesDataType() {
      super("LocationSeries");
      initFields(this.latitude, this.longitude, this.altitude, this.accuracy);
    }
  }

  /** Menstruation data type */
  final class MenstruationDataType extends zzc implements SampleDataType {
    /**
     * Both booleans are false, so this type has no field with its first boolean set.
     */
    public final EnumField flow =
        new EnumField("flow", MenstruationFlow.class, false, false);

    MenstruationDataType() {
      super("Menstruation");
      initFields(this.flow);
    }
  }

  /** Nutrition data type */
  final class NutritionDataType extends zzc implements IntervalDataType {
    /**
     * All double fields here pass false for both booleans and use "grams", except calories and
     * caloriesFromFat, which use "kcal". Vitamin and mineral style fields get the pair 0.0 and
     * 100.0. Calories, fibre, protein, sugar, carbohydrate and the fat fields get 0.0 and
     * 100000.0.
     */
    public final DoubleField biotin = new DoubleField("biotin", "grams", false, false, 0.0, 100.0);
    public final DoubleField caffeine =
        new DoubleField("caffeine", "grams", false, false, 0.0, 100.0);
    public final DoubleField calcium = new DoubleField("calcium", "grams", false, false, 0.0, 100.0);
    public final DoubleField calories =
        new DoubleField("calories", "kcal", false, false, 0.0, 100000.0);
    public final DoubleField caloriesFromFat =
        new DoubleField("caloriesFromFat", "kcal", false, false, 0.0, 100000.0);
    public final DoubleField chloride =
        new DoubleField("chloride", "grams", false, false, 0.0, 100.0);
    public final DoubleField cholesterol =
        new DoubleField("cholesterol", "grams", false, false, 0.0, 100.0);
    public final DoubleField chromium =
        new DoubleField("chromium", "grams", false, false, 0.0, 100.0);
    public final DoubleField copper = new DoubleField("copper", "grams", false, false, 0.0, 100.0);
    public final DoubleField dietaryFiber =
        new DoubleField("dietaryFiber", "grams", false, false, 0.0, 100000.0);
    public final DoubleField folate = new DoubleField("folate", "grams", false, false, 0.0, 100.0);
    public final DoubleField folicAcid =
        new DoubleField("folicAcid", "grams", false, false, 0.0, 100.0);
    public final DoubleField iodine = new DoubleField("iodine", "grams", false, false, 0.0, 100.0);
    public final DoubleField iron = new DoubleField("iron", "grams", false, false, 0.0, 100.0);
    public final DoubleField magnesium =
        new DoubleField("magnesium", "grams", false, false, 0.0, 100.0);
    public final DoubleField manganese =
        new DoubleField("manganese", "grams", false, false, 0.0, 100.0);
    public final DoubleField molybdenum =
        new DoubleField("molybdenum", "grams", false, false, 0.0, 100.0);
    public final DoubleField monounsaturatedFat =
        new DoubleField("monounsaturatedFat", "grams", false, false, 0.0, 100000.0);
    public final DoubleField niacin = new DoubleField("niacin", "grams", false, false, 0.0, 100.0);
    public final DoubleField pantothenicAcid =
        new DoubleField("pantothenicAcid", "grams", false, false, 0.0, 100.0);
    public final DoubleField phosphorus =
        new DoubleField("phosphorus", "grams", false, false, 0.0, 100.0);
    public final DoubleField polyunsaturatedFat =
        new DoubleField("polyunsaturatedFat", "grams", false, false, 0.0, 100000.0);
    public final DoubleField potassium =
        new DoubleField("potassium", "grams", false, false, 0.0, 100.0);
    public final DoubleField protein =
        new DoubleField("protein", "grams", false, false, 0.0, 100000.0);
    public final DoubleField riboflavin =
        new DoubleField("riboflavin", "grams", false, false, 0.0, 100.0);
    public final DoubleField saturatedFat =
        new DoubleField("saturatedFat", "grams", false, false, 0.0, 100000.0);
    public final DoubleField selenium =
        new DoubleField("selenium", "grams", false, false, 0.0, 100.0);
    public final DoubleField sodium = new DoubleField("sodium", "grams", false, false, 0.0, 100.0);
    public final DoubleField sugar = new DoubleField("sugar", "grams", false, false, 0.0, 100000.0);
    public final DoubleField thiamin = new DoubleField("thiamin", "grams", false, false, 0.0, 100.0);
    public final DoubleField totalCarbohydrate =
        new DoubleField("totalCarbohydrate", "grams", false, false, 0.0, 100000.0);
    public final DoubleField totalFat =
        new DoubleField("totalFat", "grams", false, false, 0.0, 100000.0);
    public final DoubleField transFat =
        new DoubleField("transFat", "grams", false, false, 0.0, 100000.0);
    public final DoubleField unsaturatedFat =
        new DoubleField("unsaturatedFat", "grams", false, false, 0.0, 100000.0);
    public final DoubleField vitaminA = new DoubleField("vitaminA", "grams", false, false, 0.0, 100.0);
    public final DoubleField vitaminB12 =
        new DoubleField("vitaminB12", "grams", false, false, 0.0, 100.0);
    public final DoubleField vitaminB6 =
        new DoubleField("vitaminB6", "grams", false, false, 0.0, 100.0);
    public final DoubleField vitaminC = new DoubleField("vitaminC", "grams", false, false, 0.0, 100.0);
    public final DoubleField vitaminD = new DoubleField("vitaminD", "grams", false, false, 0.0, 100.0);
    public final DoubleField vitaminE = new DoubleField("vitaminE", "grams", false, false, 0.0, 100.0);
    public final DoubleField vitaminK = new DoubleField("vitaminK", "grams", false, false, 0.0, 100.0);
    public final DoubleField zinc = new DoubleField("zinc", "grams", false, false, 0.0, 100.0);
    /**
     * Declared in this class, not inherited as in the session types. Its unit string is "client
     * ID", which is not a measurement unit.
     */
    public final StringField clientId = new StringField("clientId", "client ID", false, false);
    public final EnumField mealType = new EnumField("mealType", MealType.class, false, false);

    NutritionDataType() {
      super("Nutrition");
      // Passes every one of the 44 fields declared above. vitaminB6 and vitaminB12 appear here in
      // the reverse of their declaration order, so if initFields keeps argument order, this list
      // decides it.
      initFields(
          this.biotin,
          this.caffeine,
          this.calcium,
          this.calories,
          this.caloriesFromFat,
          this.chloride,
          this.cholesterol,
          this.chromium,
          this.copper,
          this.dietaryFiber,
          this.folate,
          this.folicAcid,
          this.iodine,
          this.iron,
          this.magnesium,
          this.manganese,
          this.molybdenum,
          this.monounsaturatedFat,
          this.niacin,
          this.pantothenicAcid,
          this.phosphorus,
          this.polyunsaturatedFat,
          this.potassium,
          this.protein,
          this.riboflavin,
          this.saturatedFat,
          this.selenium,
          this.sodium,
          this.sugar,
          this.thiamin,
          this.totalCarbohydrate,
          this.totalFat,
          this.transFat,
          this.unsaturatedFat,
          this.vitaminA,
          this.vitaminB6,
          this.vitaminB12,
          this.vitaminC,
          this.vitaminD,
          this.vitaminE,
          this.vitaminK,
          this.zinc,
          this.clientId,
          this.mealType);
    }
  }

  /** OvulationTest data type. */
  final class OvulationTestDataType extends zzc implements SampleDataType {
    /**
     * result passes true and false, matching the flag pattern of the other single-enum event
     * fields such as SleepStageDataType's stage.
     */
    public final EnumField result =
        new EnumField("result", OvulationTestResult.class, true, false);

    OvulationTestDataType() {
      super("OvulationTest");
      initFields(this.result);
    }
  }

  /** OxygenSaturation data type */
  final class OxygenSaturationDataType extends zzr implements SampleDataType {
    /**
     * Same superclass and inherited percentage field as BodyFatDataType.
     */
    OxygenSaturationDataType() {
      super("OxygenSaturation");
      initFields(this.percentage);
    }
  }

  /** Pace data type */
  final class PaceDataType extends zzj implements SampleDataType {
    /**
     * Shares its superclass and pace field with PaceSeriesDataType, differing only in interface
     * and name string.
     */
    PaceDataType() {
      super("Pace");
      initFields(this.pace);
    }
  }

  /** PaceSeries data type */
  final class PaceSeriesDataType extends zzj implements SeriesDataType {
    PaceSeriesDataType() {
      super("PaceSeries");
      initFields(this.pace);
    }
  }

  /** Power data type */
  final class PowerDataType extends zzk implements SampleDataType {
    /**
     * Shares its superclass and power field with PowerSeriesDataType, differing only in interface
     * and name string.
     */
    PowerDataType() {
      super("Power");
      initFields(this.power);
    }
  }

  /** PowerSeries data type */
  final class PowerSeriesDataType extends zzk implements SeriesDataType {
    PowerSeriesDataType() {
      super("PowerSeries");
      initFields(this.power);
    }
  }

  /** RepetitionCount data type */
  final class RepetitionsDataType extends zzo implements IntervalDataType {
    /**
     * Shares its superclass and count field with StepsDataType. Both implement IntervalDataType,
     * so unlike the sample/series pairs they differ only in name string.
     */
    RepetitionsDataType() {
      super("Repetitions");
      initFields(this.count);
    }
  }

  /** RespiratoryRate data type */
  final class RespiratoryRateDataType extends zzc implements SampleDataType {
    /**
     * Declares its own rate field with unit "count/min" and the pair 0.0 and 1e3. This is separate
     * from the inherited rate used by the steps-cadence types.
     */
    public final DoubleField rate =
        new DoubleField("rate", "count/min", true, false, 0.0, 1e3);

    RespiratoryRateDataType() {
      super("RespiratoryRate");
      initFields(this.rate);
    }
  }

  /** RestingHeartRate data type */
  final class RestingHeartRateDataType extends zzg implements SampleDataType {
    /**
     * Same superclass and bpm field as HeartRateDataType, also a sample type, so the name string
     * is the only distinction.
     */
    RestingHeartRateDataType() {
      super("RestingHeartRate");
      initFields(this.bpm);
    }
  }

  /** SexualActivity data type. */
  final class SexualActivityDataType extends zzc implements SampleDataType {
    public final EnumField protectionUsed =
        new EnumField("protectionUsed", SexualActivityProtection.class, false, false);

    SexualActivityDataType() {
      super("SexualActivity");
      initFields(this.protectionUsed);
    }
  }

  /** SleepSession data type */
  final class SleepSessionDataType extends zzs implements IntervalDataType {
    SleepSessionDataType() {
      super("SleepSession");
      // Registers only inherited fields, declaring none of its own.
      initFields(this.clientId, this.title, this.notes);
    }
  }

  /** SleepStage data type */
  final class SleepStageDataType extends zzc implements IntervalDataType {
    /**
     * stage passes true and false, the same flags as ActivityEventDataType's type.
     */
    public final EnumField stage =
        new EnumField("stage", SleepStage.class, true, false);

    SleepStageDataType() {
      super("SleepStage");
      initFields(this.stage);
    }
  }

  /** Speed data type */
  final class SpeedDataType extends zzl implements SampleDataType {
    /**
     * Shares its superclass and speed field with SpeedSeriesDataType.
     */
    SpeedDataType() {
      super("Speed");
      initFields(this.speed);
    }
  }

  /** SpeedSeries data type */
  final class SpeedSeriesDataType extends zzl implements SeriesDataType {
    SpeedSeriesDataType() {
      super("SpeedSeries");
      initFields(this.speed);
    }
  }

  /** StepsCadence data type */
  final class StepsCadenceDataType extends zzm implements SampleDataType {
    /**
     * rate here is inherited and shared with StepsCadenceSeriesDataType. It is unrelated to the
     * rate declared inside RespiratoryRateDataType.
     */
    StepsCadenceDataType() {
      super("StepsCadence");
      initFields(this.rate);
    }
  }

  /** StepsCadenceSeries data type */
  final class StepsCadenceSeriesDataType extends zzm implements SeriesDataType {
    StepsCadenceSeriesDataType() {
      super("StepsCadenceSeries");
      initFields(this.rate);
    }
  }

  /** StepsCount data type */
  final class StepsDataType extends zzo implements IntervalDataType {
    StepsDataType() {
      super("Steps");
      initFields(this.count);
    }
  }

  /** Swimming Strokes data type */
  final class SwimmingStrokesDataType extends zzc implements IntervalDataType {
    /**
     * Declared locally, unlike the inherited count in StepsDataType and RepetitionsDataType. It
     * uses the five-argument LongField constructor with a single boolean followed by 1 and
     * 1000000.
     */
    public final LongField count = new LongField("count", "count", false, 1, 1000000);
    public final EnumField type = new EnumField("type", SwimmingType.class, true, false);

    SwimmingStrokesDataType() {
      super("SwimmingStrokes");
      initFields(this.count, this.type);
    }
  }

  /** TotalEnergy data type */
  final class TotalEnergyDataType extends zzp implements IntervalDataType {
    TotalEnergyDataType() {
      // Identical arguments to ActiveEnergyDataType's constructor except the name string, and it
      // registers the same inherited energy field.
      super("TotalEnergyBurned", false);
      initFields(this.energy);
    }
  }

  /** Vo2Max data type */
  final class Vo2MaxDataType extends zzc implements SampleDataType {
    /**
     * Unit string "ml" with the pair 0.0 and 1e2; only vo2, not the measurement method enum, has
     * its first boolean set.
     */
    public final DoubleField vo2 =
        new DoubleField("vo2", "ml", true, false, 0.0, 1e2);
    public final EnumField measurementMethod =
        new EnumField("measurementMethod", Vo2MaxMeasurementMethod.class, false, false);

    Vo2MaxDataType() {
      super("Vo2Max");
      initFields(this.vo2, this.measurementMethod);
    }
  }

  /** Waist Circumference data type */
  final class WaistCircumferenceDataType extends zzn implements SampleDataType {
    WaistCircumferenceDataType() {
      super("WaistCircumference");
      initFields(this.circumference);
    }
  }

  /** Weight data type */
  final class WeightDataType extends zzc implements SampleDataType {
    /**
     * Unit "kg" with the pair 0.0 and 1000.0; the only field of this type, with its first boolean
     * true.
     */
    public final DoubleField weight = new DoubleField("weight", "kg", true, false, 0.0, 1000.0);

    WeightDataType() {
      super("Weight");
      initFields(this.weight);
    }
  }
}
