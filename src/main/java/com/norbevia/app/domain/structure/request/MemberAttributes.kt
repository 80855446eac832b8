/*
 * Holds a non-null list of integer tag ids, which may still be empty.
 */
package com.norbevia.app.domain.structure.request

data class MemberAttributes(
    val tag_ids: List<Int>
)
