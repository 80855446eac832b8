// Stand-in for pdfviewpager, which no registry reachable here serves; written from the app's calls.
package es.voghdev.pdfviewpager.library.remote

/** Downloads a URL to a file and reports through a [Listener]. */
interface DownloadFile {
    fun download(url: String, destinationPath: String)

    /** Told of the download's progress (bytes so far, total bytes or -1) and its outcome, on the main thread. */
    interface Listener {
        fun onSuccess(url: String, destinationPath: String)
        fun onFailure(e: Exception)
        fun onProgressUpdate(progress: Int, total: Int)
    }
}
