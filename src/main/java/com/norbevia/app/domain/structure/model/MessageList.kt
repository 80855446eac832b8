/*
 * Holds the data for a message list: participants, and items whose content is one of six sealed
 * Content kinds, each with optional reactions.
 */
package com.norbevia.app.domain.structure.model

import java.io.Serializable
import java.util.Date

/**
 * Model for messageList component
 */
data class MessageList(
    val participants: List<Participant>,
    var items: List<Item>
) {
    data class Participant(
        val id: String?,
        val name: String,
        val avatarUrl: String,
        val isCoach: Boolean,
        val isCurrent: Boolean
    )

    data class Item(
        val id: String,
        val name: String,
        val date: Date,
        val avatarUrl: String,
        val content: Content,
        val isCoach: Boolean,
        val isOwn: Boolean
    )

    /**
     * Each subclass passes its reactions to messageReactions; because that base property is
     * mutable, reassigning it later leaves the subclass's own reactions unchanged, and data-class
     * equality compares only the latter.
     */
    sealed class Content(var messageReactions : List<Reaction>?) {
        data class Text(val content: String,val reactions : List<Reaction>?) : Content(reactions)
        data class Image(val url: String, val thumbnailUrl: String, val reactions : List<Reaction>?) : Content(reactions)
        data class Video(val url: String,val reactions : List<Reaction>?) : Content(reactions)
        data class Audio(val url: String, val duration: Int,val reactions : List<Reaction>?) : Content(reactions)
        data class Attachment(val url: String, val name: String,val reactions : List<Reaction>?) : Content(reactions)
        data class GIF(val url: String,val reactions : List<Reaction>?) : Content(reactions)
    }

 /**
  * Only Reaction is Serializable here; its messageId is an Int while Item.id is a String.
  */
 data class Reaction(
     val id: Int,
     val reactionType: String,
     val userId: Int?,
     val messageId: Int
 ) : Serializable
}
