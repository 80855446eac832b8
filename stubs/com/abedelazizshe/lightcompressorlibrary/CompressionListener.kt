// Stand-in for LightCompressor, which no registry reachable here serves; written from the app's calls.
package com.abedelazizshe.lightcompressorlibrary

/** Told how a [VideoCompressor.start] run goes; every call comes on the main thread. */
interface CompressionListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failureMessage: String)
    fun onProgress(percent: Float)
    fun onCancelled()
}
