package co.dalnorex.terra.backend.models

/** One blood pressure reading in mmHg. */
data class BloodPressureSample(
    var systolic_bp: Double? = null,
    var diastolic_bp: Double? = null,
    var timestamp: String? = null
)
