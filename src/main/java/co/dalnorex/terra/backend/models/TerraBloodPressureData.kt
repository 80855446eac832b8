/*
 * Wraps a set of samples, empty by default; samples that compare equal are kept once.
 */
package co.dalnorex.terra.backend.models

data class TerraBloodPressureData(
    var blood_pressure_samples: Set<BloodPressureSample> = setOf<BloodPressureSample>()
    )
