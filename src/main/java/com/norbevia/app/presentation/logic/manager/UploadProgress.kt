/*
 * Holds one post's upload progress as current and total counts.
 */
package com.norbevia.app.presentation.logic.manager

import com.norbevia.app.domain.structure.model.Post

data class UploadProgress(val post: Post, var current: Long, var total: Long)
