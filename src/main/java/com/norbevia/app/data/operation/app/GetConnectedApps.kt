/*
 * Fetches the logged-in user's connected apps with a GET, parses the JSON into ConnectedAppDTOList
 * and converts it to the domain ConnectedAppList.
 */
package com.norbevia.app.data.operation.app

import com.norbevia.app.data.api.dto.model.ConnectedAppDTOList
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ConnectedAppMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ConnectedAppList
import io.reactivex.Observable

class GetConnectedApps(private val client: HttpClient) : Operation<Unit, ConnectedAppList> {
    /**
     * The Unit input is ignored; every call requests the same URL.
     */
    override fun invoke(input: Unit): Observable<ConnectedAppList> {
        return client.get("/api/users/current-logged/connected_apps")
            .asObject(ConnectedAppDTOList::class)
            .map(ConnectedAppMapper())
    }
}
