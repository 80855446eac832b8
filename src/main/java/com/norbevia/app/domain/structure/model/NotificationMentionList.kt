/*
 * Groups mentioned posts under an id and organization id, both defaulting to -1.
 */
package com.norbevia.app.domain.structure.model

class NotificationMentionList (
    val id: Int? = -1,
    val organizationId: Int = -1,
    val mentioned: List<MentionedPost>? = null
	)
