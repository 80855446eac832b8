// Stand-in for LightCompressor, which no registry reachable here serves; written from the app's calls.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

/** What a compression run is asked to produce. */
data class Configuration(
    val quality: VideoQuality,
    val frameRate: Int,
    val isMinBitrateCheckEnabled: Boolean,
    val disableAudio: Boolean,
)
