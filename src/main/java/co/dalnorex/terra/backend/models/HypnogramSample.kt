package co.dalnorex.terra.backend.models

/**
 * One sleep stage change: its time and state (0 unknown, 1 awake, 3 out of bed, 4 light, 5 deep,
 * 6 REM).
 */
data class HypnogramSample(
    var timestamp: String? = null,
    var sleepState: Int? = null
)
