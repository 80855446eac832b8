/*
 * Carries a required title plus optional id and imageUrl; title and imageUrl stay mutable.
 */
package com.norbevia.app.domain.structure.request

data class AddCommunityRequest(
    val id: Int? = null,
    var title: String,
    var imageUrl:String? = ""
)
