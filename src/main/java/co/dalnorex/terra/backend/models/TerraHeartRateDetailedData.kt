package co.dalnorex.terra.backend.models

/**
 * TerraHeartRateDetailedData contains Detailed Heart Rate Data
 *
 * @property hrv_samples_sdnn The SDNN HRV samples
 * @property hrv_samples_rmssd The RMSSD HRV samples
 * @property hr_samples HR samples
 * */
data class TerraHeartRateDetailedData(
    var hrv_samples_sdnn: Set<HRVSampleSDNN>? = setOf(),
    var hrv_samples_rmssd: Set<HRVSampleRMSSD> = setOf(),
    var hr_samples: Set<HRSample>? = setOf()
)
