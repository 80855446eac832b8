/*
 * Describes, as immutable data, each kind of row an account list can show, with each subclass
 * holding only the values its row needs. Equality of these data classes compares all constructor
 * properties, so two rows with the same values are equal.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Icon

/**
 * Being sealed with every subclass nested here, a when over ListItem can cover all cases without
 * an else branch.
 */
sealed class ListItem() {
    /**
     * spacing is a nullable Boolean defaulting to false, so null is a third value that compares
     * unequal to false.
     */
    data class Header(
        val spacing: Boolean? = false
    ) : ListItem()

    data class Footer(
        val spacing: Boolean? = false
    ) : ListItem()

    data class Subtitle(
        val content: String
    ) : ListItem()

    data class LinkItem(
        val id: String,
        val content: String
    ) : ListItem()

    data class AvatarItem(
        val id: String,
        val link: String?,
    ) : ListItem()

    data class ButtonItem(
        val id: String? = null,
        val label: String,
        val hasDivider: Boolean = true
    ) : ListItem()

    data class TextItem(
        val id: String? = null,
        val label: String,
        val content: String,
        val clickable: Boolean = false,
        val hasDivider: Boolean = true,
    ) : ListItem()

    /**
     * content may be null, so a date row can exist before any CalendarDay is set.
     */
    data class DateItem(
        val id: String? = null,
        val label: String,
        val content: CalendarDay? = null,
        val clickable: Boolean = false,
        val hasDivider: Boolean = true,
    ) : ListItem()

    data class SwitchItem(
        val id: String,
        val label: String,
        val state: Boolean,
        val hasDivider: Boolean = true
    ) : ListItem()

    data class DisclosureItem(
        val type: String? = null,
        val id: String,
        val iconUrl: String? = null,
        val label: String,
        val hasDivider: Boolean = true,
        val icon: Icon? = null
    ) : ListItem()

    data class DisclosureSubtitle(
        val id: String,
        val type: String,
        val title: String,
        val subTitle: String,
        val url: String?,
        val hasDivider: Boolean = true
    ) : ListItem()

    /**
     * Nothing here checks that selectedIndex falls within the indices of items.
     */
    data class SpinnerItem(
        val id: String,
        val label: String,
        val content: String?,
        val hasDivider: Boolean = true,
        val items: List<String>,
        val selectedIndex: Int?,
    ) : ListItem()

    data class TileGroupItem(
        val firstTile: Tile?,
        val secondTile: Tile?
    ) : ListItem()

    /**
     * clickable defaults to true here, whereas TextItem and DateItem default it to false.
     */
    data class EditTextItem(
        val id: String? = null,
        val label: String,
        val clickable: Boolean = true,
        val hasDivider: Boolean = true,
        val content: String? = null
    ) : ListItem()
}
