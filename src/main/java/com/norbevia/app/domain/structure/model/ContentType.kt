package com.norbevia.app.domain.structure.model

/**
 * Kind of a local file handed to the share sheet; it decides the MIME type sent.
 */
enum class ContentType {
    /**
     * Shared with an image MIME type.
     */
    IMAGE,
    /**
     * Shared with a PDF MIME type.
     */
    PDF
}
