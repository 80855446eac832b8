/*
 * Holds a coach's display name and avatar URL string for notes.
 */
package com.norbevia.app.data.api.dto.model

data class NotesCoachDTO(val display_name: String, val get_avatar_url: String)
