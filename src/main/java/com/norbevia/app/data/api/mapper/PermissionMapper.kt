/*
 * Converts a permission response into a domain PermissionList by copying each result entry's
 * feature and permission pair, keeping the response order.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.PermissionListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Permission
import com.norbevia.app.domain.structure.model.PermissionList

class PermissionMapper : Mapper<PermissionListDTO, PermissionList> {
    override fun PermissionListDTO.map(): PermissionList {
        val permissions: MutableList<Permission> = mutableListOf()
        // An empty result yields an empty PermissionList rather than null.
        result.forEach {
            permissions.add(Permission(it.feature, it.permission))
        }
        return PermissionList(permissions)
    }

}
