/*
 * Holds an organization's id, name and logo thumbnail string.
 */
package com.norbevia.app.data.api.dto.model

data class OrganizationDTO(val id: Int, val name: String, val logo_thumb: String)
