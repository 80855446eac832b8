package com.norbevia.app.domain.logic.opener

/**
 * Opens a remote file in the viewer that fits its kind; implemented by the presentation layer.
 */
interface FileOpener {
    /**
     * Each viewer gets the file's name with its remote url. openDownload takes only the url.
     */
    fun openPDF(name: String, url: String)

    fun openImage(name: String, url: String)

    fun openVideo(name: String, url: String)

    /**
     * For anything no viewer handles: the url is handed to the system or a browser tab.
     */
    fun openDownload(url: String)
}
