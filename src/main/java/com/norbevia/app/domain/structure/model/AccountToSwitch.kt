/*
 * Serializable account entry with brand logo and name; the primary flag, member id and coach id
 * may be null.
 */
package com.norbevia.app.domain.structure.model

import java.io.Serializable

data class AccountToSwitch(
    val id: Int,
    val brandLogo: String,
    val brandName: String,
    val isPrimary: Boolean?,
    val memberId: Int?,
    val coachId: Int?
) : Serializable
