// Stand-in for GlideToVectorYou, which no registry reachable here serves; written from the app's calls.
package com.github.twocoffeesoneteam.glidetovectoryou

/** Told whether an image load through [GlideToVectorYou] failed or reached the view. */
interface GlideToVectorYouListener {
    fun onLoadFailed()
    fun onResourceReady()
}
