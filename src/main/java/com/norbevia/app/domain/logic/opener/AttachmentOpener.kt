/*
 * Routes an attachment URL to a FileOpener action: URLs containing "dropbox" and unknown
 * extensions are downloaded, others open as image, video or PDF by extension.
 */
package com.norbevia.app.domain.logic.opener

import com.norbevia.app.domain.structure.model.Attachment
import java.util.Locale

class AttachmentOpener(
    private val opener: FileOpener
) {

    fun open(attachment: Attachment) {
        if (attachment.url.contains("dropbox")) {
            opener.openDownload(attachment.url)
        } else {
            // Takes the text after the last dot, lowercased, minus any query: "a/B.PNG?x=1" gives
            // "png", but "f.pdf?v=1.2" gives "2" and falls to download.
            when (attachment.url.split('.').last().lowercase(Locale.getDefault()).split("?").first()) {
                "bmp",
                "gif",
                "jpg",
                "png",
                "jpeg" -> opener.openImage(attachment.name, attachment.url)
                "mp4" -> opener.openVideo(attachment.name, attachment.url)
                "pdf" -> opener.openPDF(attachment.name, attachment.url)
                else -> opener.openDownload(attachment.url)
            }
        }
    }

}
