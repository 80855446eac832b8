/*
 * Fetches the logged-in organization's configuration and converts it with a mapper bound to the
 * given profile's id. It stores the result through the injected save operation and emits it only
 * after that save emits.
 */
package com.norbevia.app.data.operation.config

import com.norbevia.app.data.api.dto.model.UserConfigurationDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.ConfigurationMapper
import com.norbevia.app.data.util.structure.request.SaveObjectRequest
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

class GetAndSaveConfiguration(
    private val client: HttpClient,
    private val saveObjectOperation: Operation<SaveObjectRequest<Configuration>, Unit>
) : Operation<UserProfile, Configuration> {

    /**
     * flatMap re-emits the same configuration for each item the save emits. If the save fails, the
     * caller receives that error in place of the configuration.
     */
    override operator fun invoke(input: UserProfile): Observable<Configuration> =
        client
            .get("/api/organizations/current-logged")
            .asObject(UserConfigurationDTO::class)
            .map(ConfigurationMapper(input.id))
            .flatMap { result ->
                saveObjectOperation(SaveObjectRequest(result))
                    .map { result }
            }
}
