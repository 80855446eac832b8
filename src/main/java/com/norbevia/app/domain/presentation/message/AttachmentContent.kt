/*
 * Mutable data holder pairing an attachment path with an integer duration.
 */
package com.norbevia.app.domain.presentation.message

data class AttachmentContent(
        var path: String = "",
        var duration: Int = 0) {
}
