// Stand-in for URLEmbeddedView, which no registry reachable here serves; written from the app's calls.
package com.nguyencse

/** What a web page says about itself: title, description, its host, favicon and preview image addresses. */
data class URLEmbeddedData(
    val title: String?,
    val description: String?,
    val host: String?,
    val favorURL: String?,
    val thumbnailURL: String?,
)
