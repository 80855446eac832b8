/*
 * Wraps the index of a photo marked for removal.
 */
package com.norbevia.app.domain.presentation.communities

data class PhotoToRemove ( val index: Int)
