/*
 * Fetches the resources folder listing over HTTP and maps it to a ResourcesInfoList, taking no
 * input. Each invoke call builds one observable chain that requests, parses, applies the error
 * fallback and maps, in that order.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.api.dto.model.ResourcesFolderResultDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ResourcesFolderListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ResourcesInfoList
import io.reactivex.Observable

/**
 * Operation Returns Resources folder items.
 *
 * Input: [Unit].
 * Output: [ResourcesInfoList].
 **/
class GetResourcesFolder(
    private val client: HttpClient
) : Operation<Unit, ResourcesInfoList> {

    override fun invoke(input: Unit): Observable<ResourcesInfoList> {
        // Any request or parse error is swallowed here: a DTO with a null payload is emitted in
        // its place, so the mapper gets a value and subscribers see no error from the request
        // itself.
        return client.get("api/old/resources/get_folders")
            .asObject(ResourcesFolderResultDTO::class)
            .onErrorReturn { ResourcesFolderResultDTO(null) }
            .map(ResourcesFolderListMapper())
    }
}
