// Stand-in for LightCompressor, which no registry reachable here serves; written from the app's calls.
package com.abedelazizshe.lightcompressorlibrary

/** The quality asked of the output video. */
enum class VideoQuality { LOW }
