/*
 * Clears the stored session by reading the saved Configuration, passing it to
 * removeNotificationsTopicOperation when one exists, and then removing the stored Configuration.
 * The steps run in sequence, so removal waits for the topic step.
 */
package com.norbevia.app.data.operation.user.auth

import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.Optional
import io.reactivex.Observable

class RestartSession(
    private val getConfigurationOperation: Operation<GetObjectRequest<Configuration>, Optional<Configuration>>,
    private val removeObjectOperation: Operation<GetObjectRequest<*>, Unit>,
    private val removeNotificationsTopicOperation: Operation<Configuration, Unit>,
) : Operation<Unit, Unit> {
    override fun invoke(input: Unit): Observable<Unit> {
        return getConfigurationOperation(GetObjectRequest(Configuration::class)).flatMap {
            // When no Configuration is saved, the just(Unit) branch skips the topic step but still
            // lets the chain reach the removal.
            it.value?.let { configuration -> removeNotificationsTopicOperation(configuration) }
            ?: Observable.just(Unit)
        }.flatMap {
            // If an earlier step emits an error, flatMap passes it on and this removal does not
            // run.
            removeObjectOperation(GetObjectRequest(Configuration::class))
        }
    }
}
