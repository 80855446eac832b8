/*
 * Fetches the logged-in coach's permissions from the coach endpoint and maps the PermissionListDTO
 * body to a domain PermissionList with a new PermissionMapper on each call. The Unit input is
 * ignored, so every call sends the same request.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.PermissionListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.PermissionMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.PermissionList
import io.reactivex.Observable

class GetPermissions(
    private val client: HttpClient
) : Operation<Unit, PermissionList> {

    override fun invoke(input: Unit): Observable<PermissionList> {
        return client.get("/api/coach/current-logged/get_permissions").asObject(PermissionListDTO::class)
            .map(PermissionMapper())
    }
}
