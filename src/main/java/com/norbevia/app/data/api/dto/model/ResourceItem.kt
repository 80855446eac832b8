/*
 * One resource link: optional title, creation time string, URL and position.
 */
package com.norbevia.app.data.api.dto.model

data class ResourceItem(
    val title: String?,
    val created_at:String,
    val url: String,
    val position: Int
)
