/*
 * Upload kinds; each selects update's text and broadcast.
 */
package com.norbevia.app.presentation.front.view

enum class UploadType {
    CONTENT, ATTACHMENT, RETRY
}
