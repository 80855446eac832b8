/*
 * One filter chip: its count text, title, selection state and emoji flag.
 */
package com.norbevia.app.domain.presentation.reactions

data class ReactionsFilterItem(val amount: String, val title: String, var isSelected: Boolean, val isEmoji: Boolean)
