/*
 * Holds a nullable, mutable list of resource items, each able to nest further items in list, and
 * sorts an item into a media kind by substring matches on its lowercased attachmentUrl.
 * isTileContent builds on contentType, so reordering the checks changes both.
 */
package com.norbevia.app.domain.structure.model

import java.util.Date

data class ResourceList(
    val items: MutableList<Item>? = arrayListOf(),
) {
    data class Item(
        val id: String,
        val title: String?,
        val folder_title: String? = "",
        val list: List<Item>? = emptyList(),
        val created: Date? = null,
        val isUnread: Boolean = false,
        val hasAttachments: Boolean = false,
        val attachmentUrl: String? = null,
        val isFavorite: Boolean? = null,
        val position: Int? = null,
    ) {
        fun contentType(): ResourceType? {
            // A null attachmentUrl gives a null type, which makes isTileContent false.
            val value = attachmentUrl?.lowercase() ?: return null

            return when {
                listOf("mp4", "flv", "m4a", "3gp", "mkv", "mov").any(value::contains) -> ResourceType.Video
                listOf("youtube", "youtu.be", "vimeo").any(value::contains) -> ResourceType.Stream
                listOf("mp3", "ogg").any(value::contains) -> ResourceType.Audio
                listOf("jpg", "png", "gif", "jpeg", "bmp").any(value::contains) -> ResourceType.Photo
                listOf("pdf", "doc", "txt").any(value::contains) -> ResourceType.Document
                // A URL containing http but no listed extension or host is a Link, while a non-URL
                // string with no match falls to Document.
                value.contains("http") -> ResourceType.Link
                else -> ResourceType.Document
            }
        }

        val isTileContent: Boolean
            get() = when (this.contentType()) {
                ResourceType.Video,
                ResourceType.Link,
                ResourceType.Stream -> true

                else -> false
            }
    }

    /**
     * Inside Item, ResourceType resolves to this nested enum, not to the package-level one.
     */
    enum class ResourceType {
        Video, Audio, Photo, Document, Link, Stream
    }
}
