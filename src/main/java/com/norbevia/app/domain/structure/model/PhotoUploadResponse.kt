/*
 * Wraps one PostResource as the result of an upload response.
 */
package com.norbevia.app.domain.structure.model

data class PhotoUploadResponse(val result: PostResource)
