/*
 * Holds one form entry for a member: its metadata, nullable completion and archive fields, and its
 * questions.
 */
package com.norbevia.app.domain.structure.model

/**
 * This is not a data class, so instances compare by identity.
 */
class FormContentList(
    val id: Int,
    val clientProgramId: Int?,
    val memberId: Int,
    val title: String,
    val description: String,
    val itemType: String,
    val event_date: String,
    val complete: Boolean?,
    val archivedAt: String?,
    val templateId: Int?,
    val groupLink: String?,
    val formId: Int?,
    val completionDate: String?,
    val questions: Array<FormQuestion>
)
