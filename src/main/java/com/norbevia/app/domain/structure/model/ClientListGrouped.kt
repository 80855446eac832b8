/*
 * Holds client list items split into named groups, each either a Letter or a Group.
 */
package com.norbevia.app.domain.structure.model

data class ClientListGrouped(
    val groups: List<ItemGroup>
) {
    /**
     * The names match the ItemGroup subclasses, but nothing here links this enum to them.
     */
    enum class Type { LETTER, GROUP }

    /**
     * ItemGroup is not a data class, so two groups with equal names and items still compare
     * unequal.
     */
    sealed class ItemGroup(
        val name: String,
        val items: List<ClientListItem>
    ) {
        class Letter(name: String, items: List<ClientListItem>) : ItemGroup(name,items)
        class Group(name: String, items: List<ClientListItem>) : ItemGroup(name,items)
    }
}
