// Stand-in for URLEmbeddedView, which no registry reachable here serves; written from the app's calls.
package com.nguyencse

/** Handed the page data a [URLEmbeddedTask] read, on the main thread. */
fun interface OnLoadURLListener {
    fun onLoadURLCompleted(data: URLEmbeddedData)
}
