/*
 * Carries a resource id and a mutable, nullable favorite flag that defaults to null.
 */
package com.norbevia.app.domain.structure.request

data class PutLessonFavoriteRequest(

    val resourceId: String,
    var isFavorite: Boolean? = null,
)
