/*
 * Closed set of form question kinds: a scale from start to end with edge labels, a titled choice,
 * free text, and a numeric value with an optional unit and bounds.
 */
package com.norbevia.app.domain.presentation.form

sealed class FormItem {

    data class ScaleOption(
            val id: Int?,
            val lowerLabel: String?,
            val highLabel: String?,
            val start: Int,
            val end: Int,
            val multipleOption: Boolean?,
            val content: String?,
            val isRequired: Boolean?
    ): FormItem()

    data class Option(
            val id: Int?,
            val title: String,
            val multipleOption: Boolean,
            val content: String?,
            val required: Boolean?,
            val other: Boolean?
    ): FormItem()

    data class EditTextOption(
            val id: Int?,
            val content: String?,
            val required: Boolean?
    ): FormItem()

    /**
     * unit, min and max default to null, so a value question can be built from id, content and
     * isRequired alone.
     */
    data class ValueOption(
            val id: Int?,
            val unit: String? = null,
            val min: Int? = null,
            val max: Int? = null,
            val content: String?,
            val isRequired: Boolean?
    ): FormItem()
}
